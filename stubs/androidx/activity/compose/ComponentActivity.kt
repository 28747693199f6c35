// Stand-in for androidx.activity.compose (setContent, BackHandler) over the headless renderer:
// setContent shows a plain view (which passes the keys the activity dispatches to the host) and
// composes the content in the activity's renderer.Host; BackHandler registers with the activity's OnBackPressedDispatcher.
package androidx.activity.compose

import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import renderer.Host

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    val host = Host.of(this) ?: Host(this).also { setContentView(KeyView(it)) }
    host.setContent(content)
}

/** The activity's content: it has the focus, and the keys and text the activity dispatches go to the host. */
private class KeyView(private val host: Host) : FrameLayout(host.activity) {
    init {
        isFocusable = true
        requestFocus()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean = when {
        event.action == KeyEvent.ACTION_MULTIPLE && event.characters != null -> host.type(event.characters)
        else -> event.action != KeyEvent.ACTION_DOWN || host.key(event.keyCode)
    }
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val callback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack.value()
            }
        }
    }
    SideEffect { callback.isEnabled = enabled }
    val activity = LocalContext.current as ComponentActivity
    DisposableEffect(activity) {
        activity.onBackPressedDispatcher.addCallback(callback)
        onDispose { callback.remove() }
    }
}
