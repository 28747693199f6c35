/*
 * Loads the playlist for the channel at the index held in queryFlow. The result is cleared first,
 * so readers see null while the processor runs, and it stays null for an out-of-range index.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sports.Channel

private class PlaylistLoader(
    private val items: List<Channel>,
    private val resultState: MutableState<List<Channel>?>,
    private val queryFlow: MutableIntState,
    private val processor: suspend (Channel) -> List<Channel>?,
) {
    suspend fun run() {
        resultState.value = null
        items.getOrNull(queryFlow.value)?.let { item ->
            resultState.value = processor.invoke(item)
        }
    }
}
