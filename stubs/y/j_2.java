// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope under its R8 name (y.j_2).
package y;

public interface j_2 extends androidx.compose.foundation.lazy.grid.LazyGridScope {
}
