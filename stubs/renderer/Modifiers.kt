// The headless renderer's modifier chain (see androidx.compose.ui.Modifier): every modifier the
// stand-ins make is a ModifierChain or one of its elements, and so carries each modifier name the
// decompiled files use (renderer.AnyModifier).
package renderer

import androidx.compose.ui.Modifier

/** The elements of any modifier, in order. */
fun Modifier.elements(): List<Modifier.Element> = foldIn(ArrayList()) { list, e -> list.add(e); list }

abstract class ModifierChain : AnyModifier {
    abstract val elements: List<Modifier.Element>

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = elements.fold(initial, operation)
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = elements.foldRight(initial, operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = elements.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = elements.all(predicate)
    override fun then(other: Modifier): AnyModifier {
        val more = other.elements()
        return when {
            more.isEmpty() -> this
            elements.isEmpty() && other is AnyModifier -> other
            else -> Chain(elements + more)
        }
    }

    override fun toString(): String = elements.joinToString(", ", "Modifier[", "]")
}

private class Chain(override val elements: List<Modifier.Element>) : ModifierChain()

/** One element of a modifier chain. */
abstract class Element : ModifierChain(), Modifier.Element {
    override val elements: List<Modifier.Element> get() = listOf(this)
}

/** clickable: [onClick] runs on click and on the OK key. */
class Clickable(@JvmField val enabled: Boolean, @JvmField val onClick: () -> Any?) : Element()

/** focusable (also focusGroup/focusTarget when [group]; focusGroup starts with the inspectable x0.s0_2). */
class Focusable(@JvmField val enabled: Boolean, @JvmField val group: Boolean = false) : Element(), x0.s0_2

/** focusRequester */
class FocusRequesting(@JvmField val requester: androidx.compose.ui.focus.FocusRequester) : Element()

/** onFocusChanged */
class FocusChanged(@JvmField val onChanged: (Any) -> Any?) : Element()

/** focusProperties: [block] is given this node's properties. */
class FocusProps(@JvmField val block: (Any) -> Any?) : Element()

/** onKeyEvent (preview = onPreviewKeyEvent): the handler answers whether it used the key. */
class KeyInput(@JvmField val preview: Boolean, @JvmField val onKey: (Any) -> Any?) : Element()
