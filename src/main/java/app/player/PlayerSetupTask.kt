/*
 * Prepares an ExoPlayer for a channel, or reloads it after a back-off when retrying. A first run
 * with auto-play set and no retry only clears auto-play and syncs the title and loading flag with
 * the player as it is. Every other run resets the error, trouble, retry and ready states, sets the
 * media item, prepares, applies any saved or pending seek and starts playback.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.sports.Channel
import app.sports.PlaybackTrouble
import kotlinx.coroutines.delay

internal class PlayerSetupTask(
    private val item: Channel,
    private val player: ExoPlayer,
    private val history: ArrayDeque<*>,
    private val autoPlay: MutableState<Boolean>,
    private val looping: MutableState<Boolean>,
    private val titleState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val metadataState: MutableState<PlaybackTrouble?>,
    private val urlSource: MutableIntState,
    private val errorState: MutableState<Any?>,
    private val surfaceState: runtime.ValueState,
    private val retryCounter: MutableIntState,
    private val readyState: MutableState<Boolean>,
    private val lastLoadTime: MutableLongState,
    private val savedPositions: Map<String, Long>,
    private val pendingSeek: MutableState<Long?>,
) {
    suspend fun run() {
        val channelLabel = item.number
        val streamUrl = item.streamUrl
        if (autoPlay.value && !looping.value) {
            autoPlay.value = false
            // The title is the channel number when one exists, otherwise the stream URL.
            val titleValue = channelLabel?.toString() ?: streamUrl
            titleState.value = titleValue
            loadingState.value = player.playbackState == Player.STATE_BUFFERING
            return
        }
        if (looping.value) {
            // Back off before reloading, using the separate table when the trouble code is "limit".
            val delays = if (metadataState.value?.code == "limit") {
                ChannelPlayerScreen.bufferDurationsMs
            } else {
                PlayerPanels.retryDelaysMs
            }
            // The index is urlSource minus one, clamped to the table: urlSource 0 or 1 picks the
            // first entry, and any value past the end picks the last.
            delay(delays[(urlSource.value - 1).coerceIn(0, delays.size - 1)])
        }
        errorState.value = null
        metadataState.value = null
        loadingState.value = true
        PlayerStates.setPlaybackPaused(surfaceState, false)
        history.clear()
        retryCounter.value = 0
        readyState.value = false
        val nextTitle = channelLabel?.toString() ?: streamUrl
        val hadSameUrl = titleState.value == nextTitle
        // When the new title equals the current one, the player is stopped before the same
        // channel's media is set again.
        if (hadSameUrl) {
            player.stop()
        }
        titleState.value = nextTitle
        // On a retry the URL comes from Urls.withOffset with urlSource; otherwise the plain stream
        // URL is used.
        player.setMediaItem(ProgramDetails.buildMediaItem(if (looping.value) Urls.withOffset(urlSource.value, streamUrl) else streamUrl))
        // The load time is recorded just before prepare, so it marks the start of this attempt.
        lastLoadTime.value = System.currentTimeMillis()
        player.prepare()
        item.id?.let { itemId ->
            savedPositions[itemId]?.takeIf { it > 0L }?.let { seekTo -> player.seekTo(seekTo) }
        }
        // This runs after the saved-position seek, so it wins when both exist; clearing it makes
        // it apply to one load only.
        pendingSeek.value?.let {
            player.seekTo(it)
            pendingSeek.value = null
        }
        player.play()
    }
}
