package app.catalog;

/** Screen.ChannelGrid under one of the names the Java files give it. */
public interface CursorLast extends Route {
    CursorLast INSTANCE = Screen.ChannelGrid.INSTANCE;
}
