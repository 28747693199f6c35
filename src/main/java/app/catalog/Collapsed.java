package app.catalog;

/** Screen.Settings under one of the names the Java files give it. */
public interface Collapsed {
    Collapsed INSTANCE = Screen.Settings.INSTANCE;
}
