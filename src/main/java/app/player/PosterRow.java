/*
 * Each call to h draws the item at the given index: it reads the item, takes its name by kind, and
 * emits two ActionCards, a name card and a Star/Unstar card, each wrapping the item in an
 * ItemCallbackAction.
 */
package app.player;

import app.sports.Channel;
import app.sports.Movie;
import app.sports.Series;
import java.util.List;
import java.util.Set;

/**
 * A found channel (kind 0), movie (1) or series (2), starred when marked holds it; the card passes
 * it to onOpen, the star to onStar.
 */
public final class PosterRow implements B2.g {
    public final List items;
    public final Set marked;
    public final B2.c_2 onOpen;
    public final B2.c_2 onStar;
    public final int kind;

    public PosterRow(List items, Set marked, B2.c_2 onOpen, B2.c_2 onStar, int kind) {
        this.items = items;
        this.marked = marked;
        this.onOpen = onOpen;
        this.onStar = onStar;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = L.p_2.unwrap(composerObject);
        Object item = items.get(((Number) indexObject).intValue());
        // Any kind other than 0 or 1 is read as a Series, and the cast throws if the item's type
        // does not match kind.
        String name = kind == 0 ? ((Channel) item).name : kind == 1 ? ((Movie) item).name : ((Series) item).name;
        // Either the item itself or its name in marked stars it, so marked may hold items, names
        // or both.
        boolean starred = marked.contains(item) || marked.contains(name);
        SportsRowsKt.ActionCard(starred ? name + " \u2605" : name, new ItemCallbackAction(onOpen, item, 0), composer, 0);
        SportsRowsKt.ActionCard(starred ? "Unstar" : "Star", new ItemCallbackAction(onStar, item, 1), composer, 0);
        return n2.n_2.a;
    }
}
