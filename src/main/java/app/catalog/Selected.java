package app.catalog;

/** Screen.Home under one of the names the Java files give it. */
public interface Selected extends Route {
    Selected INSTANCE = Screen.Home.INSTANCE;
}
