// The headless renderer's host: a Composition over the node tree with a Recomposer on the main
// looper (frames from the Choreographer), focus, and the actions a user has on a TV: read the
// screen (dump), click a text, press a key, type into the focused field, go back. The setContent
// stand-in makes one per activity; Host.of(activity) finds it.
package renderer

import android.view.Choreographer
import androidx.activity.ComponentActivity
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Host(val activity: ComponentActivity) {
    val root = Node("root").also { it.hostRef = this }
    private val clock = BroadcastFrameClock {
        Choreographer.getInstance().postFrameCallback { frameNanos -> sendFrame(frameNanos) }
    }
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job + clock)
    val recomposer = Recomposer(scope.coroutineContext)
    private val composition = Composition(NodeApplier(root), recomposer)

    /** The node that has focus, or null. */
    var focused: Node? = null
        private set

    init {
        observeSnapshotWrites()
        scope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
        hosts[activity] = this
        // As a ComposeView's composition, it is disposed when its activity is destroyed.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) dispose() })
    }

    private fun sendFrame(frameNanos: Long) {
        clock.sendFrame(frameNanos)
    }

    fun setContent(content: @Composable () -> Unit) {
        composition.setContent {
            CompositionLocalProvider(
                LocalContext provides activity,
                LocalViewModelStoreOwner provides activity,
            ) { content() }
        }
    }

    /** True when no recomposition or frame is waiting. */
    val idle: Boolean get() = !recomposer.hasPendingWork && !clock.hasAwaiters

    fun dispose() {
        composition.dispose()
        recomposer.cancel()
        job.cancel()
        hosts.remove(activity)
    }

    // ---- focus ----

    fun focusables(): List<Node> = root.descendants().filter { it.focusable }.toList()

    /** Focuses [node], or the first focusable node inside it. */
    fun requestFocus(node: Node): Boolean {
        val target = if (node.focusable) node else node.descendants().firstOrNull { it.focusable } ?: return false
        setFocus(target)
        return true
    }

    private fun setFocus(node: Node?) {
        val old = focused?.takeIf { it.attached }
        focused = node
        val touched = LinkedHashSet<Node>()
        old?.ancestors()?.let(touched::addAll)
        node?.ancestors()?.let(touched::addAll)
        touched.forEach { n ->
            val state = State(n === node, node != null && node.ancestors().contains(n))
            n.elementsOf<FocusChanged>().forEach { it.onChanged(state) }
        }
        Snapshot.sendApplyNotifications()
    }

    private class State(override val isFocused: Boolean, override val hasFocus: Boolean) : c0.r_2 {
        override val isCaptured: Boolean get() = false
        override fun toString() = if (isFocused) "Active" else if (hasFocus) "ActiveParent" else "Inactive"
    }

    private fun currentFocus(): Node? = focused?.takeIf { it.attached && it.focusable }

    private fun moveFocus(forward: Boolean): Boolean {
        val all = focusables()
        if (all.isEmpty()) return false
        val current = currentFocus()
        val index = current?.let { all.indexOf(it) } ?: -1
        val next = when {
            index < 0 -> all.first()
            forward -> all.getOrNull(index + 1)
            else -> all.getOrNull(index - 1)
        } ?: return false
        setFocus(next)
        return true
    }

    // ---- actions ----

    /** Presses and releases the key; false when nothing used it. */
    fun key(keyCode: Int): Boolean {
        val target = currentFocus()
        val path = (target ?: root).ancestors().reversed()
        val used = dispatch(path, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, keyCode)) || default(keyCode, target)
        dispatch(path, android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, keyCode))
        Snapshot.sendApplyNotifications()
        return used
    }

    fun key(name: String): Boolean = key(keyCode(name))

    private fun dispatch(path: List<Node>, event: android.view.KeyEvent): Boolean {
        val keyEvent = o0.b_2(event)
        for (node in path) for (input in node.elementsOf<KeyInput>()) {
            if (input.preview && input.onKey(keyEvent) == true) return true
        }
        for (node in path.reversed()) for (input in node.elementsOf<KeyInput>()) {
            if (!input.preview && input.onKey(keyEvent) == true) return true
        }
        return false
    }

    private fun default(keyCode: Int, target: Node?): Boolean = when (keyCode) {
        android.view.KeyEvent.KEYCODE_DPAD_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT, android.view.KeyEvent.KEYCODE_TAB -> moveFocus(true)
        android.view.KeyEvent.KEYCODE_DPAD_UP, android.view.KeyEvent.KEYCODE_DPAD_LEFT -> moveFocus(false)
        android.view.KeyEvent.KEYCODE_DPAD_CENTER, android.view.KeyEvent.KEYCODE_ENTER, android.view.KeyEvent.KEYCODE_NUMPAD_ENTER ->
            target?.onClick?.let { it(); true } ?: false
        android.view.KeyEvent.KEYCODE_BACK, android.view.KeyEvent.KEYCODE_ESCAPE -> {
            activity.onBackPressedDispatcher.onBackPressed()
            true
        }
        else -> false
    }

    /** Clicks the clickable node that shows [text] (exactly, else as a part); false when none does. */
    fun click(text: String): Boolean {
        val clickables = root.descendants().filter { it.onClick != null }.toList()
        val node = clickables.lastOrNull { n -> n.texts().any { it == text } }
            ?: clickables.lastOrNull { n -> n.texts().any { it.contains(text, ignoreCase = true) } }
            ?: return false
        if (node.focusable) setFocus(node)
        node.onClick!!.invoke()
        Snapshot.sendApplyNotifications()
        return true
    }

    /** Types [text] at the end of the focused text field; false when no field has focus. */
    fun type(text: String): Boolean {
        val field = currentFocus()?.takeIf { it.kind == "field" } ?: return false
        field.onValueChange?.invoke((field.value ?: "") + text)
        Snapshot.sendApplyNotifications()
        return true
    }

    fun back(): Boolean = key(android.view.KeyEvent.KEYCODE_BACK)

    /** The screen as text: one line per text, button or field, rows on one line, lists indented; > marks focus. */
    fun dump(): String = Screen(currentFocus()).lines(root, "").joinToString("\n")

    companion object {
        private val hosts = WeakHashMap<ComponentActivity, Host>()
        private var observing = false
        /** A notification is posted and has not run yet. A new host starts clear: a test's end drops what was posted. */
        private var pending = false

        @JvmStatic
        fun of(activity: ComponentActivity): Host? = hosts[activity]

        /** A key code from a name: DPAD_UP, OK, BACK, 5, CHANNEL_UP, MEDIA_PLAY_PAUSE ... */
        @JvmStatic
        fun keyCode(name: String): Int {
            val upper = name.trim().uppercase().removePrefix("KEYCODE_")
            val alias = mapOf("OK" to "DPAD_CENTER", "UP" to "DPAD_UP", "DOWN" to "DPAD_DOWN", "LEFT" to "DPAD_LEFT",
                "RIGHT" to "DPAD_RIGHT", "CENTER" to "DPAD_CENTER", "CH+" to "CHANNEL_UP", "CH-" to "CHANNEL_DOWN",
                "PLAY_PAUSE" to "MEDIA_PLAY_PAUSE")
            val code = android.view.KeyEvent.keyCodeFromString("KEYCODE_" + (alias[upper] ?: upper))
            require(code != android.view.KeyEvent.KEYCODE_UNKNOWN) { "unknown key: $name" }
            return code
        }

        /** State written outside a composition reaches the recomposer on the next main-looper turn. */
        private fun observeSnapshotWrites() {
            pending = false
            if (observing) return
            observing = true
            val main = android.os.Handler(android.os.Looper.getMainLooper())
            Snapshot.registerGlobalWriteObserver {
                if (!pending) {
                    pending = true
                    main.post {
                        pending = false
                        Snapshot.sendApplyNotifications()
                    }
                }
            }
        }
    }
}

/** Turns the node tree into lines of text. */
private class Screen(private val focused: Node?) {
    fun lines(node: Node, indent: String): List<String> {
        val mark = if (node === focused) "> " else ""
        return when {
            node.kind == "field" -> listOf("$indent$mark{${node.value.orEmpty()}}")
            node.focusable || node.onClick != null -> listOf("$indent$mark[${node.texts().joinToString(" ")}]")
            node.kind == "text" -> node.text?.takeIf { it.isNotBlank() }?.let { listOf(indent + it) } ?: emptyList()
            node.kind == "view" -> listOf("$indent<${node.view?.javaClass?.simpleName ?: "view"}>")
            node.kind == "progress" -> listOf("$indent(${node.text ?: "loading"})")
            node.kind == "dialog" -> listOf("$indent--- dialog ---") + node.children.flatMap { lines(it, indent) }
            node.kind == "row" || node.kind == "lazyrow" -> {
                val parts = node.children.map { lines(it, indent) }
                if (parts.all { it.size <= 1 }) {
                    val line = parts.flatten().joinToString("  ") { it.removePrefix(indent) }
                    if (line.isBlank()) emptyList() else listOf(indent + line)
                } else {
                    parts.flatten()
                }
            }
            node.kind.startsWith("lazy") -> node.children.flatMap { lines(it, "$indent  ") }
            else -> node.children.flatMap { lines(it, indent) }
        }
    }
}
