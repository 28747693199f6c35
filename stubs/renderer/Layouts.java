// The measure policies of the headless renderer: they only name the kind of their layout node
// (column, row, box). Each is seen under every measure-policy name the decompiled files use.
package renderer;

public final class Layouts implements Policy, u0.G_2, w.H_2, w.u, measure.LayoutMeasure, layout.ColumnMeasure,
        layout.ColumnMeasurePolicy, layout.LayoutPolicy, layout.RowMeasure, layout.RowMeasurePolicy {
    public static final Layouts COLUMN = new Layouts("column");
    public static final Layouts ROW = new Layouts("row");
    public static final Layouts BOX = new Layouts("box");

    private final String kind;

    private Layouts(String kind) {
        this.kind = kind;
    }

    @Override
    public String getKind() {
        return kind;
    }

    @Override
    public String toString() {
        return kind;
    }

    /**
     * The modifier as the Java side types it. Layout, drawing and graphics modifiers return this for
     * their receiver: the renderer keeps no size, padding, colour or shape.
     */
    public static AnyModifier of(androidx.compose.ui.Modifier modifier) {
        return modifier == null ? X.l_2.a : (AnyModifier) modifier;
    }
}
