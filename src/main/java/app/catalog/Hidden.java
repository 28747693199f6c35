package app.catalog;

/** Screen.History under one of the names the Java files give it. */
public interface Hidden extends Route {
    Hidden INSTANCE = Screen.History.INSTANCE;
}
