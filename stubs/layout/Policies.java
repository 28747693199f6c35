// Stand-in for the column measure-policy factory (layout.Policies).
package layout;

public final class Policies {
    private Policies() {
    }

    public static renderer.Layouts column(Object arrangement, Object alignment, Object composer, int changed) {
        return renderer.Layouts.COLUMN;
    }
}
