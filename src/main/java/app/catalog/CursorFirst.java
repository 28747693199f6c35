package app.catalog;

/** Screen.Scores under one of the names the Java files give it. */
public interface CursorFirst extends Route {
    CursorFirst INSTANCE = Screen.Scores.INSTANCE;
}
