package app.catalog;

/** Screen.LiveChannels under one of the names the Java files give it. */
public interface ReadyState extends Route {
    ReadyState INSTANCE = Screen.LiveChannels.INSTANCE;
}
