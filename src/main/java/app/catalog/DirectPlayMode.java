package app.catalog;

/** Screen.Epg under one of the names the Java files give it. */
public interface DirectPlayMode extends Route {
    DirectPlayMode INSTANCE = Screen.Epg.INSTANCE;
}
