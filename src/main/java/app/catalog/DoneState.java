package app.catalog;

/** Screen.Home under one of the names the Java files give it. */
public interface DoneState {
    DoneState INSTANCE = Screen.Home.INSTANCE;
}
