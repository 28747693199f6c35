// Stand-in for androidx.compose.ui.viewinterop.AndroidView over the headless renderer: a view node
// holding the view [factory] made once; [update] runs on every composition.
@file:JvmName("AndroidView_androidKt")

package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import renderer.ViewNode

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    @Suppress("UNCHECKED_CAST")
    ViewNode(factory, modifier, update as (View) -> Unit)
}
