package app.player

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * The app's one player while a stream plays: the [player], its media item and that item's id, and
 * the URL the picture-in-picture window last switched it to ([currentUrl]).
 */
object PlayerHolder {
    @JvmField var player: Player? = null
    @JvmField var currentMedia: Any? = null
    @JvmField var mediaId: String? = null
    @JvmField var currentUrl: String? = null

    /** The shared [player], made when there is none; it plays as soon as its media is ready. */
    fun rememberPlayer(context: Context): ExoPlayer =
        player as? ExoPlayer ?: ExoPlayer.Builder(context).build().also { it.playWhenReady = true; player = it }
}
