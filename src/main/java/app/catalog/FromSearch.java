package app.catalog;

/** Screen.Catchup under one of the names the Java files give it. */
public interface FromSearch extends Route {
    FromSearch INSTANCE = Screen.Catchup.INSTANCE;
}
