package app.player;

import app.sports.EventItem;

/** Lazy-list keys of a schedule's games by section: 10 live, 11 soon, 12 past. */
public final class ScheduleKeys implements B2.c_2 {
    public final int kind;

    public ScheduleKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        EventItem game = (EventItem) item;
        String id = game.id != null ? game.id : game.fallbackId();
        return (kind == 10 ? "live-" : kind == 11 ? "soon-" : "past-") + id;
    }
}
