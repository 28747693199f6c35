/*
 * A content lambda that, each time it runs with a composer, emits one GameRow per game in list
 * order. Each row has its own ItemCallbackAction, so choosing it hands that game to onWatch.
 */
package app.player;

import app.sports.EventItem;
import java.util.Iterator;
import java.util.List;

/** A row of the latest games: their score lines; choosing one passes it to onWatch. */
public final class LatestRail implements B2.f_2 {
    public final B2.c_2 onWatch;
    public final List games;

    public LatestRail(int kind, B2.c_2 onWatch, List games) {
        this.onWatch = onWatch;
        this.games = games;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = L.p_2.unwrap(composerObject);
        Iterator it = games.iterator();
        while (it.hasNext()) {
            EventItem game = (EventItem) it.next();
            // A new action is built for each row so that each click passes the game of its own
            // row, not the last one iterated.
            SportsRowsKt.GameRow(game, "", new ItemCallbackAction(onWatch, game, 0), composer, 0);
        }
        return n2.n_2.a;
    }
}
