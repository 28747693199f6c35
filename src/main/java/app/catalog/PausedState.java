package app.catalog;

/** Screen.History under one of the names the Java files give it. */
public interface PausedState extends Route {
    PausedState INSTANCE = Screen.History.INSTANCE;
}
