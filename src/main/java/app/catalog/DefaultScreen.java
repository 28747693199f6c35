package app.catalog;

/** Screen.Home under one of the names the Java files give it. */
public interface DefaultScreen extends Route {
    DefaultScreen INSTANCE = Screen.Home.INSTANCE;
}
