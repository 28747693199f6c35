package app.catalog;

/** Screen.Recordings under one of the names the Java files give it. */
public interface NoneState extends Route {
    NoneState INSTANCE = Screen.Recordings.INSTANCE;
}
