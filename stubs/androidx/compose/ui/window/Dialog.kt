// Stand-in for androidx.compose.ui.window.Dialog over the headless renderer: a dialog node over
// the screen; back dismisses it.
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import renderer.DialogNode

@Composable
fun Dialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) = DialogNode(onDismissRequest, content)
