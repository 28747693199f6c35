// Stand-in for RowScope/ColumnScope.weight (sizing.Sizing); the renderer keeps no size.
package sizing;

public final class Sizing {
    private Sizing() {
    }

    public static renderer.AnyModifier weight(float weight) {
        return X.l_2.a;
    }
}
