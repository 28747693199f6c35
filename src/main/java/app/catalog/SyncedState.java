package app.catalog;

/** Screen.SportsChannels under one of the names the Java files give it. */
public interface SyncedState extends Route {
    SyncedState INSTANCE = Screen.SportsChannels.INSTANCE;
}
