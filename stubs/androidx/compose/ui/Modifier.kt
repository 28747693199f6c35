// Stand-in for androidx.compose.ui.Modifier (no compose-ui artifact is on the class path). A
// modifier is an ordered list of elements; the headless renderer reads from them only what it
// needs (clicks, focus, keys). Layout, drawing and graphics modifiers leave the chain as it is.
package androidx.compose.ui

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun <R> foldOut(initial: R, operation: (Element, R) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    fun all(predicate: (Element) -> Boolean): Boolean
    infix fun then(other: Modifier): Modifier

    interface Element : Modifier

    /** The empty modifier. */
    companion object : renderer.ModifierChain() {
        override val elements: List<Element> get() = emptyList()

        override fun toString() = "Modifier"
    }
}
