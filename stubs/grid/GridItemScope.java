// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope (grid.GridItemScope).
package grid;

public interface GridItemScope extends androidx.compose.foundation.lazy.grid.LazyGridItemScope {
}
