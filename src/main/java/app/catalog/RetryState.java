package app.catalog;

/** Screen.Scores under one of the names the Java files give it. */
public interface RetryState extends Route {
    RetryState INSTANCE = Screen.Scores.INSTANCE;
}
