/*
 * Fetches notes for a channel on the IO dispatcher and stores the result in outState.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.sports.ChannelRef
import app.sports.Notes

suspend fun loadNotesJob(request: ChannelRef, outState: MutableState<Notes?>) {
    val result = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        fetchNotes(request)
    }
    outState.value = result
}
