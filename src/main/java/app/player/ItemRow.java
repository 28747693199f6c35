package app.player;

import app.sports.EventItem;
import java.util.List;
import java.util.Set;

/**
 * A card of a row of items by kind. Kind 0: a game card; choosing it passes the game to onClick,
 * and the first card carries the focus requester. Kinds 1 and 4: an item of a pick list, marked
 * when selected holds it; choosing it passes (item, whether it is now picked) to onToggle (kind 1)
 * or makes it the chosen item (lineups, kind 4). Kind 3: an item of a titled row; choosing it
 * passes it to onClick.
 */
public final class ItemRow implements B2.g {
    public final int kind;
    public final List games;
    public final c0.o_2 focusRequester;
    public final B2.c_2 onClick;
    public final L.b0_2 lineups;
    public final L.b0_2 odds;
    public final Set selected;
    public final B2.e_2 onToggle;
    public final String title;

    public ItemRow(List games, c0.o_2 focusRequester, B2.c_2 onClick, L.b0_2 lineups, L.b0_2 odds, int kind) {
        this(0, games, focusRequester, onClick, lineups, odds, null, null, null);
    }

    public ItemRow(List items, Set selected, B2.e_2 onToggle, c0.o_2 focusRequester, B2.c_2 onClick) {
        this(1, items, focusRequester, onClick, null, null, selected, onToggle, null);
    }

    public ItemRow(List items, List order, Set selected, L.b0_2 chosen, L.b0_2 focused, int kind) {
        this(4, items, null, null, chosen, focused, selected, null, null);
    }

    public ItemRow(List items, String title, B2.c_2 onClick, B2.c_2 onFocus, L.b0_2 state) {
        this(3, items, null, onClick, state, null, null, null, title);
    }

    private ItemRow(int kind, List games, c0.o_2 focusRequester, B2.c_2 onClick, L.b0_2 lineups, L.b0_2 odds, Set selected,
            B2.e_2 onToggle, String title) {
        this.kind = kind;
        this.games = games;
        this.focusRequester = focusRequester;
        this.onClick = onClick;
        this.lineups = lineups;
        this.odds = odds;
        this.selected = selected;
        this.onToggle = onToggle;
        this.title = title;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        int index = ((Number) indexObject).intValue();
        androidx.compose.runtime.Composer composer = L.p_2.unwrap(composerObject);
        Object item = games.get(index);
        switch (kind) {
            case 0:
                EventItem game = (EventItem) item;
                PlayerRowsKt.ListCard(game.displayName(), game, onClick, index == 0 ? focusRequester : null, composer, 0);
                break;
            case 1:
            case 4:
                boolean picked = selected.contains(item);
                SportsRowsKt.ActionCard((picked ? "\u2713 " : "") + item, () -> {
                    if (kind == 1) {
                        onToggle.e(item, !picked);
                    } else {
                        lineups.setValue(item);
                    }
                    return n2.n_2.a;
                }, composer, 0);
                break;
            default:
                PlayerRowsKt.ListCard(String.valueOf(item), item, onClick, null, composer, 0);
        }
        return n2.n_2.a;
    }
}
