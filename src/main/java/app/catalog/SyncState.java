package app.catalog;

/** Screen.Epg under one of the names the Java files give it. */
public interface SyncState {
    SyncState INSTANCE = Screen.Epg.INSTANCE;
}
