// The headless renderer's composables: each emits one node into the tree. The stand-ins for
// Compose UI, foundation and material (under R8, renamed or real names) come down to these.
// Their parameters have no defaults, so Java stand-ins call them as compiled: (..., composer, 0).
package renderer

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/** A node without children: text (when [text] is given), spacer, image, progress ... */
@Composable
fun Leaf(kind: String, text: String?, modifier: Modifier) {
    ComposeNode<Node, NodeApplier>(
        factory = { Node(kind) },
        update = {
            set(text) { this.text = it }
            set(modifier) { this.modifier = it }
        },
    )
}

/** A layout node: its kind comes from [policy] (column, row, box) or is [kind]. */
@Composable
fun Container(kind: String, policy: Any?, modifier: Modifier, content: @Composable () -> Unit) {
    ComposeNode<Node, NodeApplier>(
        factory = { Node(kind) },
        update = {
            set(policy) { this.policy = it }
            set(modifier) { this.modifier = it }
        },
        content = content,
    )
}

/** An Android view made once by [factory]; [update] runs on every composition. */
@Composable
fun ViewNode(factory: (Context) -> View, modifier: Modifier, update: ((View) -> Unit)?) {
    val context = LocalContext.current
    val view = remember(factory) { factory(context) }
    ComposeNode<Node, NodeApplier>(
        factory = { Node("view") },
        update = {
            set(view) { this.view = it }
            set(modifier) { this.modifier = it }
        },
    )
    update?.invoke(view)
}

/** A text field showing [value]; typing calls [onValueChange] with the new text. */
@Composable
fun FieldNode(value: String, onValueChange: (String) -> Unit, label: String?, modifier: Modifier) {
    ComposeNode<Node, NodeApplier>(
        factory = { Node("field") },
        update = {
            set(value) { this.value = it }
            set(label) { this.text = it }
            set(onValueChange) { this.onValueChange = it }
            set(modifier) { this.modifier = it }
        },
    )
}

/**
 * A lazy list or grid: the DSL [content] runs on a LazyScope each composition, and every item is
 * composed (no virtualisation), in order, keyed by its key.
 */
@Composable
fun LazyNode(kind: String, modifier: Modifier, content: (LazyScope) -> Any?) {
    val scope = LazyScope()
    content(scope)
    Container(kind, null, modifier) {
        scope.items.forEachIndexed { index, item ->
            key(item.key ?: index) { item.Content() }
        }
    }
}

/** A dialog: its content over the screen; back dismisses it. */
@Composable
fun DialogNode(onDismissRequest: () -> Any?, content: @Composable () -> Unit) {
    androidx.activity.compose.BackHandler { onDismissRequest() }
    Container("dialog", null, Modifier, content)
}

/** An image the renderer does not load: its fallback [slot] (scope, state, composer, changed), if any, shows instead. */
@Composable
@Suppress("UNCHECKED_CAST")
fun ImageSlot(modifier: Modifier, slot: Any?) {
    Container("image", null, modifier) {
        if (slot is T.a) slot.h(ImageScope, ImageScope, currentComposer, 0)
        else if (slot != null) (slot as @Composable (Any, Any) -> Unit)(ImageScope, ImageScope)
    }
}

/** The scope and state a fallback image slot receives. */
object ImageScope
