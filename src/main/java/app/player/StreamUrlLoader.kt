/*
 * Loads the selected channel's stream into the shared PlayerHolder player after a 700 ms pause and
 * skips a URL that is already loaded. A missing channel or URL stops the player and empties it.
 */
package app.player

import app.sports.Channel
import kotlinx.coroutines.delay

internal class StreamUrlLoader(
    private val item: Channel?,
) {
    suspend fun run() {
        val streamUrl = item?.streamUrl
        if (streamUrl == null) {
            PlayerHolder.currentUrl = null
            PlayerHolder.player?.stop()
            PlayerHolder.player?.clearMediaItems()
            return
        }
        if (streamUrl == PlayerHolder.currentUrl) {
            return
        }
        delay(700)
        // With no player, currentUrl is left unchanged, so a later run with the same URL tries the
        // load again.
        PlayerHolder.player?.let { player ->
            PlayerHolder.currentUrl = streamUrl
            player.setMediaItem(ProgramDetails.buildMediaItem(streamUrl))
            player.prepare()
        }
    }
}
