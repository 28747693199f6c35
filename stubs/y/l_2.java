// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under its R8 name (y.l_2).
package y;

public interface l_2 extends androidx.compose.foundation.lazy.grid.LazyGridItemScope {
}
