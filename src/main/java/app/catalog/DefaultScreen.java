package app.catalog;

/** Screen.Home under one of the names the Java files give it. */
public interface DefaultScreen {
    DefaultScreen INSTANCE = Screen.Home.INSTANCE;
}
