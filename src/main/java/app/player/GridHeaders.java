package app.player;

/** The headers of the sports picker grid: its title, the sports, the genres and the list under them. */
public abstract class GridHeaders {
    public static final T.a topHeader = new T.a(-1986016233, new SectionBody(3, "Your sports & leagues"), false);
    public static final T.a chipsHeader = new T.a(1329216264, new SectionBody(3, "Sports"), false);
    public static final T.a genresHeader = new T.a(-645380311, new SectionBody(3, "Genres"), false);
    public static final T.a listHeader = new T.a(-1823446550, new SectionBody(3, "Teams"), false);
}
