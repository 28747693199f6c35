package app.player

import androidx.media3.common.Player
import app.catalog.GuideViewModel

/**
 * Follows a player. Made with a state (ContentLambda kind 7) it is the player's listener and keeps
 * whether it is playing in that state; made with the view model (ChannelActionHandler kind 22) it
 * is the player screen's DisposableEffect result, and leaving the screen clears the playing channel.
 */
class PlayerListener private constructor(private val playing: L.b0_2?, private val vm: GuideViewModel?) : Player.Listener, L.H_2 {
    constructor(playing: L.b0_2) : this(playing, null)
    constructor(vm: GuideViewModel) : this(null, vm)

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        playing?.value = isPlaying
    }

    override fun a() {
        vm?.clearCurrentChannel()
    }
}
