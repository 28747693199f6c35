package app.catalog;

/** Screen.ManageChannels under one of the names the Java files give it. */
public interface StartScreen extends Route {
    StartScreen INSTANCE = Screen.ManageChannels.INSTANCE;
}
