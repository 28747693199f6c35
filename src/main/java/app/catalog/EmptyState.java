package app.catalog;

/** Screen.MyList under one of the names the Java files give it. */
public interface EmptyState extends Route {
    EmptyState INSTANCE = Screen.MyList.INSTANCE;
}
