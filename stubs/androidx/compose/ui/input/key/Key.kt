// Stand-ins for androidx.compose.ui.input.key: KeyEvent (an Android key event), Key (a key code
// in the high 32 bits, as Compose packs it), and the onKeyEvent / onPreviewKeyEvent modifiers.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier
import renderer.KeyInput

open class KeyEvent(@JvmField val nativeKeyEvent: android.view.KeyEvent) {
    val key: Key get() = Key(nativeKeyEvent.keyCode)
    val type: KeyEventType
        get() = if (nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN) KeyEventType.KeyDown else KeyEventType.KeyUp
}

@JvmInline
value class KeyEventType(val value: Int) {
    companion object {
        val Unknown = KeyEventType(0)
        val KeyUp = KeyEventType(1)
        val KeyDown = KeyEventType(2)
    }
}

@JvmInline
value class Key(val keyCode: Long) {
    constructor(nativeKeyCode: Int) : this(nativeKeyCode.toLong() shl 32)

    val nativeKeyCode: Int get() = (keyCode shr 32).toInt()
}

fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Modifier =
    then(KeyInput(false) { onKeyEvent(it as KeyEvent) })

fun Modifier.onPreviewKeyEvent(onPreviewKeyEvent: (KeyEvent) -> Boolean): Modifier =
    then(KeyInput(true) { onPreviewKeyEvent(it as KeyEvent) })
