package app.catalog;

/** Screen.Browse under one of the names the Java files give it. */
public interface ClearedState {
    ClearedState INSTANCE = Screen.Browse.INSTANCE;
}
