// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Adaptive under its R8 name (y.a).
package y;

public final class a extends androidx.compose.foundation.lazy.grid.GridCellsAdaptive {
    public a(int minSize) {
        super(minSize);
    }
}
