/*
 * Draws the event at a given index of events as one EventRow, attaching up to three actions whose
 * presence depends on the event's channel and start time; each action wraps the matching callback
 * together with that event.
 */
package app.player;

import app.sports.EventItem;
import java.text.SimpleDateFormat;
import java.util.List;

/** A live event: the card opens its details (onOpen), Watch plays its channel (onWatch), Record keeps it (onRecord). */
public final class ReminderRow implements B2.g {
    public final List events;
    public final SimpleDateFormat format;
    public final B2.c_2 onOpen;
    public final B2.c_2 onWatch;
    public final B2.c_2 onRecord;

    public ReminderRow(List events, SimpleDateFormat format, B2.c_2 onOpen, B2.c_2 onWatch, B2.c_2 onRecord, int kind) {
        this.events = events;
        this.format = format;
        this.onOpen = onOpen;
        this.onWatch = onWatch;
        this.onRecord = onRecord;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        EventItem event = (EventItem) events.get(((Number) indexObject).intValue());
        // Watch needs a channel, and Record needs both a channel and a startTime, so an event with
        // a channel but no start gets Open and Watch only.
        boolean onChannel = event.channel != null;
        SportsRowsKt.EventRow(event, format, false, new ItemCallbackAction(onOpen, event, 0),
                onChannel ? new ItemCallbackAction(onWatch, event, 1) : null,
                onChannel && event.startTime != null ? new ItemCallbackAction(onRecord, event, 2) : null, L.p_2.unwrap(composerObject), 0);
        return n2.n_2.a;
    }
}
