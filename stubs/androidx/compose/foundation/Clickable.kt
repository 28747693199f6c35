// Stand-ins for androidx.compose.foundation's clickable and focusable modifiers over the headless
// renderer: the host clicks a clickable node and moves focus among focusable ones.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import renderer.Clickable
import renderer.Focusable

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = then(Clickable(enabled, onClick))

fun Modifier.focusable(enabled: Boolean = true): Modifier = then(Focusable(enabled))
