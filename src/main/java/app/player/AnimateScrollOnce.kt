/*
 * Scrolls to a fixed offset, then on the first call only flags scrolling as done and requests
 * focus.
 */
package app.player

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Density

suspend fun animateScrollOnce(
    scope: kotlinx.coroutines.CoroutineScope,
    scrollState: androidx.compose.foundation.ScrollState,
    density: Density,
    hasScrolled: MutableState<Boolean>,
    focusRequester: FocusRequester,
) {
    val index = (135L).coerceAtLeast(0L).toInt()
    // Failures while scrolling are ignored
    scope.runCatching {
        val target = with(density) { (Constants.scrollFactor * index).roundToPx() }
        // Moves by the gap from the current offset, e.g. value 50 and target 400 scrolls 350,
        // landing at 400.
        scrollState.animateScrollBy((target - scrollState.value).toFloat())
    }

    // The flag is set before focusing, so a failed request is not retried on later calls.
    if (!hasScrolled.value) {
        hasScrolled.value = true
        runCatching {
            focusRequester.requestFocus()
        }
    }
}
