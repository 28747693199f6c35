// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Fixed under its R8 name (y.b_2).
package y;

public final class b_2 extends androidx.compose.foundation.lazy.grid.GridCellsFixed {
    public b_2(int count) {
        super(count);
    }
}
