// Stand-in for the column measure-policy factory (layout.RowColumn).
package layout;

public final class RowColumn {
    private RowColumn() {
    }

    public static renderer.Layouts columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return renderer.Layouts.COLUMN;
    }
}
