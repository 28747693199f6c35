package app.catalog;

/** Screen.Browse under one of the names the Java files give it. */
public interface CursorNext extends Route {
    CursorNext INSTANCE = Screen.Browse.INSTANCE;
}
