package app.playback

import androidx.media3.common.Player

/** The playback events of one player, for listeners that come and go with a screen. */
class PlaybackMonitor(private val player: Player) {
    fun addListener(listener: Player.Listener) = player.addListener(listener)

    fun removeListener(listener: Player.Listener) = player.removeListener(listener)
}
