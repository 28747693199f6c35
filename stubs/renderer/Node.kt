// The headless renderer's node tree: the Compose runtime applies composition changes to these
// nodes through NodeApplier. A node keeps its kind, its text, its modifier (whose clicks, focus
// and key handlers the host uses) and, for a text field or an Android view, its value or view.
package renderer

import androidx.compose.runtime.AbstractApplier
import androidx.compose.ui.Modifier

class Node(private val baseKind: String) {
    @JvmField var parent: Node? = null
    @JvmField val children = ArrayList<Node>()
    @JvmField var text: String? = null
    @JvmField var policy: Any? = null
    @JvmField var view: android.view.View? = null

    /** A text field's value and its change handler. */
    @JvmField var value: String? = null
    @JvmField var onValueChange: ((String) -> Unit)? = null

    internal var hostRef: Host? = null

    var modifier: Modifier = Modifier
        set(value) {
            requesters().forEach { it.nodes.remove(this) }
            field = value
            if (attached) requesters().forEach { it.nodes.add(this) }
        }

    /** column, row, box, lazycolumn ... for layouts (from their measure policy); text, field, view ... otherwise. */
    val kind: String get() = (policy as? Policy)?.kind ?: baseKind

    val root: Node get() = parent?.root ?: this
    val host: Host? get() = root.hostRef
    val attached: Boolean get() = host != null

    private fun requesters() = modifier.elements().filterIsInstance<FocusRequesting>().map { it.requester }

    inline fun <reified T : Modifier.Element> elementsOf(): List<T> = modifier.elements().filterIsInstance<T>()

    val onClick: (() -> Any?)? get() = elementsOf<Clickable>().firstOrNull { it.enabled }?.onClick

    /** Takes focus: clickable, focusable or a text field, unless its focus properties say no. */
    val focusable: Boolean
        get() {
            val base = kind == "field" || elementsOf<Clickable>().any { it.enabled } ||
                elementsOf<Focusable>().any { it.enabled && !it.group }
            if (!base) return false
            val props = androidx.compose.ui.focus.FocusProperties()
            elementsOf<FocusProps>().forEach { it.block(props) }
            return props.canFocus
        }

    fun descendants(): Sequence<Node> = sequence {
        yield(this@Node)
        children.forEach { yieldAll(it.descendants()) }
    }

    fun ancestors(): List<Node> = generateSequence(this) { it.parent }.toList()

    /** The texts inside this node, in order. */
    fun texts(): List<String> = descendants().mapNotNull { it.text ?: it.value }.filter { it.isNotBlank() }.toList()

    internal fun attach() {
        descendants().forEach { n -> n.requesters().forEach { it.nodes.add(n) } }
    }

    internal fun detach() {
        descendants().forEach { n -> n.requesters().forEach { it.nodes.remove(n) } }
    }

    override fun toString(): String = "Node($kind${text?.let { " \"$it\"" } ?: ""})"
}

/** A measure policy the renderer knows: it decides the kind of its layout node. */
interface Policy {
    val kind: String
}

class NodeApplier(root: Node) : AbstractApplier<Node>(root) {
    override fun insertTopDown(index: Int, instance: Node) {
        instance.parent = current
        current.children.add(index, instance)
        if (current.attached) instance.attach()
    }

    override fun insertBottomUp(index: Int, instance: Node) {}

    override fun remove(index: Int, count: Int) {
        for (i in index until index + count) current.children[i].let { it.detach(); it.parent = null }
        current.children.remove(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) = current.children.move(from, to, count)

    override fun onClear() {
        root.children.forEach { it.detach(); it.parent = null }
        root.children.clear()
    }
}
