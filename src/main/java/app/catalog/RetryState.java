package app.catalog;

/** Screen.Scores under one of the names the Java files give it. */
public interface RetryState {
    RetryState INSTANCE = Screen.Scores.INSTANCE;
}
