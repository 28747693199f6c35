// Stand-ins for androidx.compose.foundation.lazy.grid (LazyVerticalGrid, GridCells, spans, scopes)
// over the headless renderer: every cell is composed, in order.
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import renderer.LazyNode

interface LazyGridItemScope

interface LazyGridScope {
    fun item(key: Any?, span: Any?, contentType: Any?, content: Any)
    fun items(count: Int, key: ((index: Int) -> Any)?, span: Any?, contentType: (index: Int) -> Any?, itemContent: Any)
}

interface GridCells

/**
 * The count is not checked, while Compose's GridCells.Fixed requires it to be above zero.
 */
open class GridCellsFixed(@JvmField val count: Int) : GridCells

open class GridCellsAdaptive(@JvmField val minSize: Float) : GridCells

/** How many columns a grid cell takes. */
@JvmInline
value class GridItemSpan(val currentLineSpan: Int)

interface LazyGridItemSpanScope {
    val maxLineSpan: Int
    val maxCurrentLineSpan: Int
}

@Composable
fun LazyVerticalGrid(columns: GridCells, modifier: Modifier = Modifier, content: LazyGridScope.() -> Unit) {
    // The columns are ignored, so cells are not arranged into lines as Compose arranges them.
    LazyNode("lazygrid", modifier) { content(it) }
}

inline fun <T> LazyGridScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    crossinline itemContent: @Composable LazyGridItemScope.(item: T) -> Unit,
) {
    val content: @Composable LazyGridItemScope.(Int) -> Unit = { itemContent(items[it]) }
    items(items.size, if (key != null) { index: Int -> key(items[index]) } else null, null, { null }, content)
}
