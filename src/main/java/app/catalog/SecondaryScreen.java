package app.catalog;

/** Screen.Settings under one of the names the Java files give it. */
public interface SecondaryScreen extends Route {
    SecondaryScreen INSTANCE = Screen.Settings.INSTANCE;
}
