package app.catalog;

/** Screen.Home under one of the names the Java files give it. */
public interface DoneState extends Route {
    DoneState INSTANCE = Screen.Home.INSTANCE;
}
