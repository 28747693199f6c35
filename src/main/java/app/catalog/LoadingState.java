package app.catalog;

/** Screen.Series under the name the Java files give it; they reuse INSTANCE or make a new one. */
public final class LoadingState extends Screen.Series {
    public static final LoadingState INSTANCE = new LoadingState(0, null);

    /** The int is the default-argument mask; the series grid has no argument of its own. */
    public LoadingState(int mask, Object marker) {
        super();
    }
}
