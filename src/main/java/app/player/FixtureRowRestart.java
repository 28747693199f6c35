/*
 * Captures fixtureRow's arguments so that it can run again. e passes changed ORed with 1 through
 * L.d_2.g0, then onClick, the given composer, event and timeText, in the order fixtureRow takes
 * them.
 */
package app.player;

import app.sports.EventItem;

/** Restart block of ScheduleUi.fixtureRow: calls it again with the captured arguments. */
public final class FixtureRowRestart implements B2.e_2 {
    public final EventItem event;
    public final String timeText;
    public final B2.a onClick;
    public final int changed;

    public FixtureRowRestart(EventItem event, String timeText, B2.a onClick, int changed) {
        this.event = event;
        this.timeText = timeText;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ScheduleUi.fixtureRow(L.d_2.g0(changed | 1), onClick, (L.p_2) obj, event, timeText);
        return n2.n_2.a;
    }
}
