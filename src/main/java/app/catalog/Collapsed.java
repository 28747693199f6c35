package app.catalog;

/** Screen.Settings under one of the names the Java files give it. */
public interface Collapsed extends Route {
    Collapsed INSTANCE = Screen.Settings.INSTANCE;
}
