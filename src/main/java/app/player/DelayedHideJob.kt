/*
 * Hides after 700 ms when currently visible and not pinned open.
 */
package app.player

import androidx.compose.runtime.MutableState

suspend fun delayedHideJob(keepVisible: Boolean, onHide: () -> Unit, visibleState: MutableState<Boolean>) {
    if (visibleState.value && !keepVisible) {
        // Visibility is not rechecked after the wait.
        kotlinx.coroutines.delay(700L)
        onHide()
    }
}
