package app.catalog;

/** Screen.ChannelGrid under one of the names the Java files give it. */
public interface FailedState extends Route {
    FailedState INSTANCE = Screen.ChannelGrid.INSTANCE;
}
