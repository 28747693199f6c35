package app.catalog;

/** Screen.Movies under one of the names the Java files give it. */
public interface IdleState extends Route {
    IdleState INSTANCE = Screen.Movies.INSTANCE;
}
