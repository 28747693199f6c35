package app.catalog;

/** Screen.EventList under one of the names the Java files give it. */
public interface CursorKeep extends Route {
    CursorKeep INSTANCE = Screen.EventList.INSTANCE;
}
