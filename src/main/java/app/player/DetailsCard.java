/*
 * Draws one card of a game's details, chosen by kind. Kind 0 runs LineItemContent twice over the
 * same odds, as variants 0 and then 1. Every other kind writes each leader string as a ListText
 * line, in list order.
 */
package app.player;

import java.util.Iterator;
import model.MatchDetails;

/** A card of a game's details: kind 0 the betting line and its other lines, kind 1 the stat leaders. */
public final class DetailsCard implements B2.f_2 {
    public final MatchDetails details;
    public final int kind;

    public DetailsCard(MatchDetails details, int kind) {
        this.details = details;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        // Only the leaders branch uses this unwrapped composer; kind 0 passes the raw
        // composerObject on.
        androidx.compose.runtime.Composer composer = L.p_2.unwrap(composerObject);
        if (kind == 0) {
            new LineItemContent(details.odds, 0).d(scope, composerObject, 0);
            new LineItemContent(details.odds, 1).d(scope, composerObject, 0);
        } else {
            // An empty leaders list draws nothing. Each element is cast to String, so an element
            // of another type throws ClassCastException.
            Iterator it = details.leaders.iterator();
            while (it.hasNext()) {
                PlayerRowsKt.ListText((String) it.next(), composer, 0);
            }
        }
        return n2.n_2.a;
    }
}
