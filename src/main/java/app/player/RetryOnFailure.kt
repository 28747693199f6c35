package app.player

import androidx.compose.runtime.MutableState
import x.x_2

internal suspend fun restoreScrollPosition(
    retryCount: MutableState<Int>,
    delay: x_2,
) {
    // scroll so that the selected item is not at the very top; failures are ignored
    if (retryCount.value > 2) {
        // The offset is the count minus 2: a count of 5 passes 3.
        runCatching { x_2.i(delay, retryCount.value - 2) }
    }
}
