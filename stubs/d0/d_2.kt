// Stand-in for an R8-merged holder of statics (d0.d_2): from the Kotlin library, Result's
// throwOnFailure (M) and createFailure (t) and buildSet's build (m); from DataStore, edit (u); from
// Compose, LazyColumn (d), LazyRow (f), clickable (q) and animateScrollBy (k).
package d0

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import renderer.AnyModifier
import renderer.Clickable
import renderer.Layouts
import renderer.LazyNode

object d_2 {
    @JvmStatic
    fun M(result: Any?) = ResultKt.throwOnFailure(result)

    @JvmStatic
    fun t(exception: Throwable): Any = ResultKt.createFailure(exception)

    @JvmStatic
    fun <T> m(builder: Set<T>): Set<T> = java.util.Collections.unmodifiableSet(builder)

    /** edit(dataStore) { transform(it) }: the Java transform receives the preferences as q1.b_2. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun u(dataStore: Any, transform: Any): Preferences =
        (dataStore as DataStore<Preferences>).edit { M2.E_2.call(transform, it) }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content), called as compiled: (..., composer, changed, default mask). */
    @JvmStatic
    @Composable
    fun d(modifier: Modifier? = null, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
          horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: (Any) -> Any?) =
        LazyNode("lazycolumn", modifier ?: Modifier) { content(it) }

    /** LazyRow(...), as d. */
    @JvmStatic
    @Composable
    fun f(modifier: Modifier? = null, state: Any?, contentPadding: Any?, reverseLayout: Boolean, horizontalArrangement: Any?,
          verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: (Any) -> Any?) =
        LazyNode("lazyrow", modifier ?: Modifier) { content(it) }

    /** clickable$default(modifier, enabled, onClickLabel, onClick, mask): bit 1 of mask takes the default enabled (true). */
    @JvmStatic
    fun q(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Any?, mask: Int): AnyModifier =
        Layouts.of(modifier).then(Clickable(mask and 1 != 0 || enabled, onClick))

    /** animateScrollBy: the renderer does not scroll, so nothing is consumed. */
    @JvmStatic
    suspend fun k(state: Any?, value: Float, animationSpec: Any?): Float = 0f
}
