package app.catalog;

/** Screen.Playlists under one of the names the Java files give it. */
public interface StoppedState extends Route {
    StoppedState INSTANCE = Screen.Playlists.INSTANCE;
}
