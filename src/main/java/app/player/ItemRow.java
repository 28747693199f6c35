package app.player;

import app.sports.EventItem;
import java.util.List;

/** A game card of a row of games: choosing it passes the game to onClick. The first card carries the focus requester. */
public final class ItemRow implements B2.g {
    public final List games;
    public final c0.o_2 focusRequester;
    public final B2.c_2 onClick;
    public final L.b0_2 lineups;
    public final L.b0_2 odds;

    public ItemRow(List games, c0.o_2 focusRequester, B2.c_2 onClick, L.b0_2 lineups, L.b0_2 odds, int kind) {
        this.games = games;
        this.focusRequester = focusRequester;
        this.onClick = onClick;
        this.lineups = lineups;
        this.odds = odds;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        int index = ((Number) indexObject).intValue();
        EventItem game = (EventItem) games.get(index);
        PlayerRowsKt.ListCard(game.displayName(), game, onClick, index == 0 ? focusRequester : null, L.p_2.unwrap(composerObject), 0);
        return n2.n_2.a;
    }
}
