// Stand-in for androidx.compose.foundation.gestures.animateScrollBy: the renderer does not scroll,
// so nothing is consumed (as d0.d_2.k).
package androidx.compose.foundation.gestures

import androidx.compose.foundation.ScrollState

suspend fun ScrollState.animateScrollBy(value: Float): Float = d0.d_2.k(this, value, null)
