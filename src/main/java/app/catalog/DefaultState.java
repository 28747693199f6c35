package app.catalog;

/** Screen.Search under one of the names the Java files give it. */
public interface DefaultState extends Route {
    DefaultState INSTANCE = Screen.Search.INSTANCE;
}
