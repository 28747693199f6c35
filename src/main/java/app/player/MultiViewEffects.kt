package app.player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.data.Account
import app.sports.Channel
import functions.Function2Callback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

// The LaunchedEffect blocks of MultiViewScreens. Each is a (scope, continuation) function, as the
// Java side builds them: new X(args..., null).

@Suppress("UNCHECKED_CAST")
private fun launchBody(completion: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/** Opens the channel picker scrolled to the tile's channel, with focus on "Watch this tile full screen". */
class PickerFocusEffect(
    private val selected: Int,
    private val fullscreenFocus: FocusRequester,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val listState: lazy.ListState,
) : Function2Callback {
    override fun invoke(scope: Any?, completion: Any?): Any? = launchBody(completion) {
        (listState as androidx.compose.foundation.lazy.LazyListState).scrollToItem(maxOf(selected, 0))
        fullscreenFocus.requestFocus()
    }
}

/** Puts focus on the first tile when the grid opens. */
class FocusEffect(private val focusRequesters: List<*>, @Suppress("UNUSED_PARAMETER") continuation: Any?) : Function2Callback {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        (focusRequesters.firstOrNull() as FocusRequester?)?.requestFocus()
        return Unit
    }
}

/** Only the active tile has sound. */
class MuteEffect(private val player: ExoPlayer, private val audible: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    Function2Callback {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        player.volume = if (audible) 1f else 0f
        return Unit
    }
}

/**
 * Loads a tile's stream: on its own line ([account], the tile's credentials put into the channel's
 * URL) or on the subscription's. Tiles start a little apart so the panel is not asked for every
 * stream at once. A stream still buffering at two checks in a row is loaded again.
 */
class TileEffect(
    private val index: Int,
    private val account: Account?,
    private val channel: Channel,
    private val player: ExoPlayer,
    private val error: MutableState<String?>,
    private val stalled: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : Function2Callback {
    override fun invoke(scope: Any?, completion: Any?): Any? = launchBody(completion) {
        delay(index * 400L)
        error.value = null
        player.setMediaItem(MediaItem.fromUri(streamUrl()))
        player.prepare()
        while (true) {
            delay(10_000L)
            if (player.playbackState == Player.STATE_BUFFERING) {
                if (stalled.value) {
                    player.prepare()
                    stalled.value = false
                } else {
                    stalled.value = true
                }
            } else {
                stalled.value = false
            }
        }
    }

    /** http://host/live/user/pass/id.ts with the tile's own host, user and password. */
    private fun streamUrl(): String {
        val line = account ?: return channel.url
        val uri = android.net.Uri.parse(channel.url)
        val path = uri.pathSegments
        if (path.size < 3) return channel.url
        val tail = path.takeLast(1)
        val kind = path.dropLast(3)
        return "http://" + line.host + "/" + (kind + listOf(line.username, line.password) + tail).joinToString("/")
    }
}

/**
 * Rotation: while nobody touches the remote for a minute, each tile except the active one moves to
 * the next channel that no tile shows, and so on every minute.
 */
class PlayerSetup(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val lastChange: MutableState<Long>,
    private val tileCount: Int,
    private val shown: List<*>,
    private val tileChannels: MutableList<Any?>,
    private val activeTile: MutableIntState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : Function2Callback {
    override fun invoke(scope: Any?, completion: Any?): Any? = launchBody(completion) {
        while (true) {
            delay(60_000L)
            if (shown.size <= tileCount || System.currentTimeMillis() - lastChange.value < 60_000L) continue
            for (tile in 0 until tileCount) {
                if (tile == activeTile.intValue) continue
                var next = (tileChannels[tile] as Int + 1) % shown.size
                while (tileChannels.contains(next)) next = (next + 1) % shown.size
                tileChannels[tile] = next
            }
        }
    }
}
