package app.catalog;

/** Screen.Epg under one of the names the Java files give it. */
public interface DirectPlayMode {
    DirectPlayMode INSTANCE = Screen.Epg.INSTANCE;
}
