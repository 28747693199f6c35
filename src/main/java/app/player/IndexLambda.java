package app.player;

import app.sports.EventItem;
import app.sports.SavedItem;

/** Lazy-list keys of the events screen by kind, from (index, item): 0 a live event, 1 a reminder, 2 a result. */
public final class IndexLambda implements B2.e_2 {
    public final int kind;

    public IndexLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object index, Object item) {
        if (kind == 1) {
            SavedItem reminder = (SavedItem) item;
            return "rem-" + index + "-" + reminder.channelUrl + "-" + reminder.startMillis;
        }
        EventItem event = (EventItem) item;
        return (kind == 0 ? "live-" : "res-") + index + "-" + (event.key != null ? event.key : event.fallbackKey());
    }
}
