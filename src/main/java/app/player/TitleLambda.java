package app.player;

import app.sports.EventItem;
import app.sports.SportSection;

/** The lazy-list key of an event of a sport section, from (index, event): the section's name, the index and the event's key. */
public final class TitleLambda implements B2.e_2 {
    public final SportSection section;

    public TitleLambda(int kind, SportSection section) {
        this.section = section;
    }

    @Override
    public final Object e(Object index, Object item) {
        EventItem event = (EventItem) item;
        return "ev-" + section.name + "-" + index + "-" + (event.key != null ? event.key : event.fallbackKey());
    }
}
