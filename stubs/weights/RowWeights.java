// Stand-in for RowScope/ColumnScope.weight (weights.RowWeights); the renderer keeps no size.
package weights;

public final class RowWeights {
    private RowWeights() {
    }

    public static renderer.AnyModifier weight(float weight) {
        return X.l_2.a;
    }
}
