// The scope a lazy list or grid's DSL runs on (LazyListScope, LazyGridScope and their R8 names):
// it collects the items, which renderer.LazyNode then composes.
package renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

class LazyScope : androidx.compose.foundation.lazy.LazyListScope, androidx.compose.foundation.lazy.grid.LazyGridScope,
    x.h_2, y.j_2 {
    val items = ArrayList<Item>()

    /** One item: [content] is (itemScope, composer, changed) or, with [index], (itemScope, index, composer, changed). */
    class Item(val key: Any?, private val content: Any, private val index: Int?) {
        @Composable
        @Suppress("UNCHECKED_CAST")
        fun Content() {
            // A Java composable lambda (T.a) is every FunctionN at once, so it is called through its own invoke of that arity.
            if (content is T.a) {
                if (index == null) content.d(ItemScope, currentComposer, 0) else content.h(ItemScope, index, currentComposer, 0)
            } else if (content is ComposableLambda) {
                // A Kotlin composable lambda reports arity 2, so a cast to its own function type would fail: call it directly.
                if (index == null) content.invoke(ItemScope, currentComposer, 0) else content.invoke(ItemScope, index, currentComposer, 0)
            } else if (index == null) {
                content.uncheckedAs<@Composable ItemScope.() -> Unit>()(ItemScope)
            } else {
                content.uncheckedAs<@Composable ItemScope.(Int) -> Unit>()(ItemScope, index)
            }
        }

        // A Compose lambda is every FunctionN at once, and a checked cast to a function type (as) takes it for a Function2.
        @Suppress("UNCHECKED_CAST")
        private fun <F> Any.uncheckedAs(): F = this as F
    }

    override fun item(key: Any?, contentType: Any?, content: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit) {
        items.add(Item(key, content, null))
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?,
                       itemContent: @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit) {
        repeat(count) { items.add(Item(key?.invoke(it), itemContent, it)) }
    }

    override fun item(key: Any?, span: Any?, contentType: Any?, content: Any) {
        items.add(Item(key, content, null))
    }

    override fun items(count: Int, key: ((Int) -> Any)?, span: Any?, contentType: (Int) -> Any?, itemContent: Any) {
        repeat(count) { items.add(Item(key?.invoke(it), itemContent, it)) }
    }

    /** item under its R8 name (x.h_2.O). */
    override fun O(key: Any?, contentType: Any?, content: Any) {
        items.add(Item(key, content, null))
    }

    /** items under its R8 name (x.h_2.P). */
    @Suppress("UNCHECKED_CAST")
    override fun P(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
        repeat(count) { items.add(Item((key as ((Any?) -> Any?)?)?.invoke(it), itemContent, it)) }
    }
}

/** The scope of a lazy item (LazyItemScope, LazyGridItemScope and their R8 and renamed names). */
object ItemScope : androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.foundation.lazy.grid.LazyGridItemScope,
    x.c_2, y.l_2, lazy.ItemScope, grid.GridItemScope
