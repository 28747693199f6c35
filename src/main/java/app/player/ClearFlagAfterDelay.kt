/*
 * Resets the flag to false after four seconds unless cancelled first.
 */
package app.player

import androidx.compose.runtime.MutableState

suspend fun clearFlagAfterDelay(flag: MutableState<Boolean>) {
    kotlinx.coroutines.delay(4000L)
    flag.value = false
}
