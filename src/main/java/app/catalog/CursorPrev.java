package app.catalog;

/** Screen.History under one of the names the Java files give it. */
public interface CursorPrev extends Route {
    CursorPrev INSTANCE = Screen.History.INSTANCE;
}
