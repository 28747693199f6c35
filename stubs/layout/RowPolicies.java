// Stand-in for the row measure-policy factory (layout.RowPolicies).
package layout;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static renderer.Layouts rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return renderer.Layouts.ROW;
    }
}
