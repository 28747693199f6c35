/*
 * Follows by code off the main thread and shows the outcome. On success it clears the entered code
 * and loads the followed user's details, then clears the loading flag.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.sports.Details
import app.sports.DetailsLoader

suspend fun followByCodeJob(
    userId: String,
    code: String,
    codeState: MutableState<String>,
    messageState: MutableState<String>,
    followState: MutableState<Details?>,
    loadingState: MutableState<Boolean>,
) {
    val value = codeState.value
    val following = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        followByCode(userId, code, value)
    }
    messageState.value =
        if (following) "Following. They can send you things now." else "No one has that code."
    if (following) {
        codeState.value = ""
        // Runs on the caller's dispatcher, unlike the follow call.
        followState.value = DetailsLoader.load(userId, code)
    }
    loadingState.value = false
}
