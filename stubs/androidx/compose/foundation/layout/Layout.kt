// Stand-ins for androidx.compose.foundation.layout (Column, Row, Box, Spacer and the size and
// padding modifiers) over the headless renderer: a layout is a node of its kind; sizes, paddings,
// alignments and arrangements are not kept.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import renderer.Container
import renderer.Layouts
import renderer.Leaf

interface ColumnScope {
    fun Modifier.weight(weight: Float): Modifier = this
}

interface RowScope {
    fun Modifier.weight(weight: Float): Modifier = this
}

interface BoxScope

private object Scopes : ColumnScope, RowScope, BoxScope {
    override fun Modifier.weight(weight: Float): Modifier = this
}

@Composable
fun Column(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    Container("column", Layouts.COLUMN, modifier) { Scopes.content() }

@Composable
fun Row(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
    Container("row", Layouts.ROW, modifier) { Scopes.content() }

@Composable
fun Box(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit = {}) =
    Container("box", Layouts.BOX, modifier) { Scopes.content() }

@Composable
fun Spacer(modifier: Modifier = Modifier) = Leaf("spacer", null, modifier)

fun Modifier.padding(all: Float): Modifier = this

fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Modifier = this

fun Modifier.size(size: Float): Modifier = this

fun Modifier.width(width: Float): Modifier = this

fun Modifier.height(height: Float): Modifier = this

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
