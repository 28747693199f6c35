package app.catalog;

/** Screen.ManageChannels under one of the names the Java files give it. */
public interface StartScreen {
    StartScreen INSTANCE = Screen.ManageChannels.INSTANCE;
}
