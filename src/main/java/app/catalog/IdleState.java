package app.catalog;

/** Screen.Movies under one of the names the Java files give it. */
public interface IdleState {
    IdleState INSTANCE = Screen.Movies.INSTANCE;
}
