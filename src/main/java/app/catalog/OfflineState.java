package app.catalog;

/** Screen.Events under one of the names the Java files give it. */
public interface OfflineState {
    OfflineState INSTANCE = Screen.Events.INSTANCE;
}
