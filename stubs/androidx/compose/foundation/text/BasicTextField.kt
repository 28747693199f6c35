// Stand-in for androidx.compose.foundation.text.BasicTextField (its String overload, first
// parameters) over the headless renderer: a field node showing the value; typing calls onValueChange.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import renderer.FieldNode

@Composable
fun BasicTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
    FieldNode(value, onValueChange, null, modifier)
}
