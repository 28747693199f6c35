package app.catalog;

import app.sports.EventItem;

/** Screen.GameDetail under the name the Java files give it. */
public final class EventSelection extends Screen.GameDetail {
    public EventSelection(EventItem game, Object returnTo) {
        super(game, (Route) returnTo);
    }
}
