// Stand-ins for androidx.compose.ui.focus (FocusRequester, FocusState, FocusDirection,
// FocusProperties) over the headless renderer's focus: a requester finds the node that carries it
// and asks that node's host for focus.
package androidx.compose.ui.focus

import renderer.Node

open class FocusRequester {
    /** The nodes that carry this requester (set by the renderer). */
    @JvmField
    internal val nodes = LinkedHashSet<Node>()

    /** Moves focus to the node carrying this requester; false when none is on screen. */
    open fun requestFocus(): Boolean {
        val node = nodes.firstOrNull { it.attached } ?: return false
        return node.host?.requestFocus(node) ?: false
    }

    open fun freeFocus(): Boolean = true

    open fun captureFocus(): Boolean = true

    companion object {
        @JvmField
        val Default = FocusRequester()

        @JvmField
        val Cancel = FocusRequester()

        /** Cancel under its R8 name. */
        @JvmField
        val c = Cancel
    }
}

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
}

@JvmInline
value class FocusDirection(val value: Int) {
    companion object {
        val Next = FocusDirection(1)
        val Previous = FocusDirection(2)
        val Left = FocusDirection(3)
        val Right = FocusDirection(4)
        val Up = FocusDirection(5)
        val Down = FocusDirection(6)
        val Enter = FocusDirection(7)
        val Exit = FocusDirection(8)
    }
}

/** The focus properties of one node: whether it takes focus, and where focus goes when it enters or leaves. */
open class FocusProperties {
    var canFocus: Boolean = true
    var enter: (FocusDirection) -> FocusRequester = { FocusRequester.Default }
    var exit: (FocusDirection) -> FocusRequester = { FocusRequester.Default }

    /** setExit under its R8 name; compiled callers pass any one-argument function. */
    @Suppress("UNCHECKED_CAST")
    fun g(exit: (Nothing) -> Any?) {
        this.exit = exit as (FocusDirection) -> FocusRequester
    }
}
