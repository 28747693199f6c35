// Stand-ins for androidx.compose.ui.focus's modifiers over the headless renderer.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import renderer.FocusChanged
import renderer.FocusRequesting

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = then(FocusRequesting(focusRequester))

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = then(FocusChanged { onFocusChanged(it as FocusState) })
