// Stand-in for the row measure-policy factory (layout.RowHelper).
package layout;

public final class RowHelper {
    private RowHelper() {
    }

    public static renderer.Layouts rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return renderer.Layouts.ROW;
    }
}
