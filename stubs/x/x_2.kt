// Stand-in for androidx.compose.foundation.lazy.LazyListState under its R8 name (x.x_2): i(state,
// index) is scrollToItem$default, a suspend function.
package x

open class x_2(index: Int, offset: Int) : androidx.compose.foundation.lazy.LazyListState(index, offset), lazy.ListState, scroll.ListState {
    companion object {
        @JvmStatic
        suspend fun i(state: androidx.compose.foundation.lazy.LazyListState, index: Int) = state.scrollToItem(index)
    }
}
