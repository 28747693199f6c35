package app.catalog;

/** Screen.Group opened by name from Home. */
public final class UserName extends LibraryRef {
    public UserName(String name) {
        super(name);
    }
}
