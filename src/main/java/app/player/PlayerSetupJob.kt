/*
 * Once the view is visible and no player is held, waits briefly, then replaces the shared player
 * with a new one prepared for the channel's URL.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import app.sports.Channel
import kotlinx.coroutines.delay

suspend fun playerSetupJob(
    visible: Boolean,
    playerState: MutableState<Player?>,
    mediaInfo: Channel?,
    context: Context
) {
    if (!visible || playerState.value != null) return
    delay(250L)
    // A null channel or URL returns here, before the existing shared player is released.
    val media = mediaInfo?.url ?: return
    // Release the previously shared player before creating a new one
    PlayerHolder.currentMedia = null
    PlayerHolder.player?.release()
    PlayerHolder.player = null
    playerState.value = PlayerHolder.rememberPlayer(context).apply {
        setMediaItem(ProgramDetails.buildMediaItem(media))
        prepare()
    }
}
