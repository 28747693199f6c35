// Stand-ins for androidx.compose.material3 (Text, Button, CircularProgressIndicator,
// LinearProgressIndicator) over the headless renderer: a text node, a clickable node holding its
// label, a progress node (a determinate one shows its percentage).
package androidx.compose.material3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import renderer.Container
import renderer.Layouts
import renderer.Leaf

@Composable
fun Text(text: String, modifier: Modifier = Modifier) = Leaf("text", text, modifier)

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    Container("row", Layouts.ROW, modifier.clickable(enabled, onClick)) { ButtonScope.content() }

private object ButtonScope : RowScope

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier) = Leaf("progress", null, modifier)

@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier) =
    Leaf("progress", "${(progress() * 100).toInt()}%", modifier)
