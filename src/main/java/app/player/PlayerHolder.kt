package app.player

import androidx.media3.common.Player

/** The app's one player while a stream plays: the [player], its media item and that item's id. */
object PlayerHolder {
    @JvmField var player: Player? = null
    @JvmField var currentMedia: Any? = null
    @JvmField var mediaId: String? = null
}
