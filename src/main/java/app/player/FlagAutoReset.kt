/*
 * Hides a visible flag after four seconds when nothing is busy or hovering.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun autoHideAfterDelay(
    visible: MutableState<Boolean>,
    busy: MutableState<Boolean>,
    hovering: MutableState<Boolean>,
) {
    // Auto-hide after 4s of inactivity
    if (visible.value && !busy.value && !hovering.value) {
        // The conditions are checked only before the wait, not after it.
        delay(4000L); visible.value = false
    }
}
