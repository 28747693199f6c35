/*
 * Sets a Boolean state to true after 400 ms; cancellation during the wait leaves it unchanged.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class DelayedFlagSetter(
    private val flagState: MutableState<Boolean>,
) {
    suspend fun run() {
        delay(400)
        flagState.value = true
    }
}
