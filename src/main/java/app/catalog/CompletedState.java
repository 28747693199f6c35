package app.catalog;

/** Screen.Catchup under one of the names the Java files give it. */
public interface CompletedState extends Route {
    CompletedState INSTANCE = Screen.Catchup.INSTANCE;
}
