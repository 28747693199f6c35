package app.player;

import app.sports.EventItem;
import java.util.List;

/**
 * A game of a schedule section with the betting line, win probability and highlight count known
 * for it (the lists run parallel to the games). Kind 1 (live) chosen runs liveSlot, kind 0 (past)
 * pastSlot, kind 2 (coming up) upcomingSlot, each with the game.
 */
public class MatchRow implements B2.g {
    public final List games;
    public final List oddsList;
    public final List winProbs;
    public final List highlights;
    public final B2.c_2 liveSlot;
    public final B2.c_2 upcomingSlot;
    public final B2.c_2 pastSlot;
    public final int kind;

    public MatchRow(List games, List oddsList, List winProbs, List highlights, B2.c_2 liveSlot, B2.c_2 upcomingSlot, B2.c_2 pastSlot, int kind) {
        this.games = games;
        this.oddsList = oddsList;
        this.winProbs = winProbs;
        this.highlights = highlights;
        this.liveSlot = liveSlot;
        this.upcomingSlot = upcomingSlot;
        this.pastSlot = pastSlot;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        int index = ((Number) indexObject).intValue();
        EventItem game = (EventItem) games.get(index);
        StringBuilder extra = new StringBuilder();
        if (index < oddsList.size()) {
            extra.append(oddsList.get(index));
        }
        if (index < winProbs.size()) {
            extra.append(extra.length() > 0 ? "  " : "").append(Math.round(((Number) winProbs.get(index)).doubleValue() * 100)).append("% home win");
        }
        if (index < highlights.size() && !((List) highlights.get(index)).isEmpty()) {
            extra.append(extra.length() > 0 ? "  " : "").append(((List) highlights.get(index)).size()).append(" highlights");
        }
        B2.c_2 slot = kind == 1 ? liveSlot : kind == 0 ? pastSlot : upcomingSlot;
        SportsRowsKt.GameRow(game, extra.toString(), () -> slot.invoke(game), L.p_2.unwrap(composerObject), 0);
        return n2.n_2.a;
    }
}
