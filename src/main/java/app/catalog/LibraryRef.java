package app.catalog;

/** Screen.Group as the group screen's callbacks see it: its title is the group id. */
public class LibraryRef extends Screen.Group {
    public final String title;

    public LibraryRef(String title) {
        super(title);
        this.title = title;
    }
}
