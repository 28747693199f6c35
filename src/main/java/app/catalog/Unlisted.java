package app.catalog;

/** Screen.Events under one of the names the Java files give it. */
public interface Unlisted extends Route {
    Unlisted INSTANCE = Screen.Events.INSTANCE;
}
