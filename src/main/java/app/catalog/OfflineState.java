package app.catalog;

/** Screen.Events under one of the names the Java files give it. */
public interface OfflineState extends Route {
    OfflineState INSTANCE = Screen.Events.INSTANCE;
}
