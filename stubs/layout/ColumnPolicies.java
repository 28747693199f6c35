// Stand-in for the column measure-policy factory (layout.ColumnPolicies).
package layout;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static renderer.Layouts columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return renderer.Layouts.COLUMN;
    }
}
