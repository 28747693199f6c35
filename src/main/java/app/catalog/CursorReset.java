package app.catalog;

/** Screen.Events under one of the names the Java files give it. */
public interface CursorReset extends Route {
    CursorReset INSTANCE = Screen.Events.INSTANCE;
}
