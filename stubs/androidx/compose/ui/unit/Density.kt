// Stand-in for androidx.compose.ui.unit.Density: px per dp; a Dp reaches Kotlin from the Java
// constants as its Float value, so roundToPx takes that Float.
package androidx.compose.ui.unit

import kotlin.math.roundToInt

interface Density {
    val density: Float

    fun Float.roundToPx(): Int = (this * density).roundToInt()
}
