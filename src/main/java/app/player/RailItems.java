package app.player;

import app.sports.EventItem;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

/**
 * A row of events: kind 0 the games up next (their cards open them, Watch plays them through
 * second), kind 2 a section's event posters (marked when second, isScheduled, holds).
 */
public final class RailItems implements B2.f_2 {
    public final List events;
    public final SimpleDateFormat format;
    public final B2.c_2 onOpen;
    public final B2.c_2 second;
    public final int kind;

    public RailItems(List events, SimpleDateFormat format, B2.c_2 onOpen, B2.c_2 second, int kind) {
        this.events = events;
        this.format = format;
        this.onOpen = onOpen;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = L.p_2.unwrap(composerObject);
        Iterator it = events.iterator();
        while (it.hasNext()) {
            EventItem event = (EventItem) it.next();
            boolean scheduled = kind == 2 && Boolean.TRUE.equals(second.invoke(event));
            SportsRowsKt.EventRow(event, format, scheduled, new ItemCallbackAction(onOpen, event, 0),
                    kind == 0 && event.channel != null ? new ItemCallbackAction(second, event, 1) : null, null, composer, 0);
        }
        return n2.n_2.a;
    }
}
