package app.catalog;

/** Screen.Browse under one of the names the Java files give it. */
public interface ClearedState extends Route {
    ClearedState INSTANCE = Screen.Browse.INSTANCE;
}
