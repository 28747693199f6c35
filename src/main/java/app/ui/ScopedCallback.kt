package app.ui

import androidx.compose.runtime.MutableState
import app.catalog.Route
import app.catalog.Screen
import app.player.PlayerHolder
import app.sports.Channel

/**
 * Kind 1 (a game's detail; [first] its channels, [second] the detail screen, [third] the screen
 * state): plays the channel chosen among the game's channels, or on its own when it is not among
 * them. Kind 2 (catch-up; [first] the player's scope): restarts the stream playing from its
 * beginning.
 */
class ScopedCallback(private val first: Any, private val second: Any?, private val third: Any?, private val kind: Int) : B2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(channel: Any?): Any? {
        if (kind == 1) {
            val channels = (first as Collection<Channel>).toList()
            val index = channels.indexOf(channel as Channel)
            (third as MutableState<Screen>).value =
                if (index >= 0) Screen.Player(channels, index, second as Route) else Screen.Player(listOf(channel), 0, second as Route)
        } else {
            PlayerHolder.player?.seekTo(0)
        }
        return Unit
    }
}
