/*
 * While the playing flag is true, sets the position state to zero every two seconds; the flag is
 * checked again only after each wait.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class PollingTask(
    private val context: Context,
    private val playingState: MutableState<Boolean>,
    private val positionState: MutableState<Long>,
    private val durationState: MutableIntState,
) {
    suspend fun run() {
        while (playingState.value) {
            positionState.value = 0L
            delay(2000)
        }
    }
}
