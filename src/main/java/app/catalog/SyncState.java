package app.catalog;

/** Screen.Epg under one of the names the Java files give it. */
public interface SyncState extends Route {
    SyncState INSTANCE = Screen.Epg.INSTANCE;
}
