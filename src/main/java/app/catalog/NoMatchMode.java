package app.catalog;

/** Screen.History under one of the names the Java files give it. */
public interface NoMatchMode extends Route {
    NoMatchMode INSTANCE = Screen.History.INSTANCE;
}
