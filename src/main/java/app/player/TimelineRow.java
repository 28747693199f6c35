/*
 * Draws one timeline item as a single line of text: the entry's time, read as milliseconds since
 * the epoch and formatted with the given SimpleDateFormat.
 */
package app.player;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import model.TimelineEntry;

/** An entry of a timeline: its time, in format. */
public final class TimelineRow implements B2.f_2 {
    public final TimelineEntry entry;
    public final SimpleDateFormat format;
    /**
     * entries, scope, onAction and readCount are stored, but d does not read them.
     */
    public final List entries;
    public final R2.d_2 scope;
    public final B2.f_2 onAction;
    public final L.f0_2 readCount;

    public TimelineRow(TimelineEntry entry, SimpleDateFormat format, List entries, R2.d_2 scope, B2.f_2 onAction,
            L.f0_2 readCount) {
        this.entry = entry;
        this.format = format;
        this.entries = entries;
        this.scope = scope;
        this.onAction = onAction;
        this.readCount = readCount;
    }

    @Override
    public final Object d(Object itemScope, Object composerObject, Object changedObject) {
        // The item scope and the changed flags are ignored; ListText gets flags 0.
        PlayerRowsKt.ListText(format.format(new Date(entry.time)), L.p_2.unwrap(composerObject), 0);
        return n2.n_2.a;
    }
}
