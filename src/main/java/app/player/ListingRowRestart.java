/*
 * Holds the arguments of one listingRow call so the composer can run it again. The first argument
 * is the composer; the second is an Integer whose value is not used.
 */
package app.player;

import app.sports.QueryResult;

/** Restart block of ScheduleUi.listingRow: calls it again with the captured arguments. */
public final class ListingRowRestart implements B2.e_2 {
    public final QueryResult listing;
    public final String timeText;
    public final B2.a onClick;
    public final int changed;

    public ListingRowRestart(QueryResult listing, String timeText, B2.a onClick, int changed) {
        this.listing = listing;
        this.timeText = timeText;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The captured changed is reused with its lowest bit set.
        ScheduleUi.listingRow(listing, timeText, onClick, (L.p_2) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
