package app.player;

import app.sports.EventItem;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * An event of a sport section (kind 1) or of the results (kind 0): the card opens its details
 * (onOpen), Watch plays its channel (onWatch); an event of a section that is still to come and has
 * a channel and a start also sets or clears its reminder (onRemind), marked when isScheduled holds.
 */
public final class ResultsRow implements B2.g {
    public final List events;
    public final SimpleDateFormat format;
    public final B2.c_2 onOpen;
    public final B2.c_2 onWatch;
    public final B2.c_2 onRemind;
    public final B2.c_2 isScheduled;
    public final int kind;

    public ResultsRow(List events, SimpleDateFormat format, B2.c_2 onOpen, B2.c_2 onWatch, B2.c_2 onRemind, B2.c_2 isScheduled, int kind) {
        this.events = events;
        this.format = format;
        this.onOpen = onOpen;
        this.onWatch = onWatch;
        this.onRemind = onRemind;
        this.isScheduled = isScheduled;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        EventItem event = (EventItem) events.get(((Number) indexObject).intValue());
        boolean remindable = kind == 1 && !event.live && !event.finished && event.channel != null && event.startTime != null;
        SportsRowsKt.EventRow(event, format, Boolean.TRUE.equals(isScheduled.invoke(event)), new ItemCallbackAction(onOpen, event, 0),
                event.channel != null ? new ItemCallbackAction(onWatch, event, 1) : null,
                remindable ? new ItemCallbackAction(onRemind, event, 2) : null, L.p_2.unwrap(composerObject), 0);
        return n2.n_2.a;
    }
}
