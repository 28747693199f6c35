package app.player

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.sports.Channel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The effect blocks and remembered lambdas of the player screen's composables. Each effect is a
// (scope, continuation) function, as the Java side builds them: new X(args..., null).

@Suppress("UNCHECKED_CAST")
private fun launchBody(completion: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/** Scrolls the channel list to the channel playing and gives its row the focus. */
class ScrollToCurrentEffect(
    private val currentIndex: Int,
    private val focusHandle: focus.FocusHandle,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val listState: scroll.ListState,
) : functions.BlockCallback {
    override fun invoke(scope: Any?, completion: Any?): Any? = launchBody(completion) {
        if (currentIndex >= 0) {
            (listState as androidx.compose.foundation.lazy.LazyListState).scrollToItem(currentIndex)
            focusHandle.requestFocus()
        }
    }
}

/** The backdrop of the now-playing card: the device's wallpaper, when it has one. */
class BackdropLoader(
    private val context: Context,
    private val bitmapState: L.b0_2,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : B2.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? = launchBody(p2) {
        bitmapState.value = withContext(Dispatchers.IO) {
            runCatching { WallpaperManager.getInstance(context).peekDrawable() }.getOrNull()?.let { drawable ->
                Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                    .also { drawable.setBounds(0, 0, it.width, it.height); drawable.draw(Canvas(it)) }
            }
        }
    }
}

/** Brings the now-playing card in: its entrance goes from 0 to 1. */
class EntranceAnimation(private val entrance: q.c_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) : B2.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? = launchBody(p2) {
        entrance.animateTo(1f, q.d_2.o(600, 6, null))
    }
}

/** How each layer of the now-playing card follows its entrance: 1 backdrop and 2 scrim fade in, 3 the text and 4 the bar also rise. */
class EntranceLayer(private val entrance: q.c_2, private val kind: Int) : B2.c_2 {
    override fun invoke(p1: Any?): Any? {
        val layer = p1 as GraphicsLayerScope
        layer.alpha = entrance.value
        if (kind >= 3) layer.translationY = (1f - entrance.value) * if (kind == 3) 24f else 48f
        return n2.n_2.a
    }
}

/** Plays [channel]'s stream in the card's player, with sound while the game is on alert ([alertLevel] above 0). */
class StreamStarter(
    private val channel: Channel?,
    private val alertLevel: Int,
    private val player: ExoPlayer,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : B2.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? = launchBody(p2) {
        if (channel == null) {
            player.stop()
        } else {
            player.volume = if (alertLevel > 0) 1f else 0f
            player.setMediaItem(ProgramDetails.buildMediaItem(channel.streamUrl))
            player.prepare()
        }
    }
}

/** Kind 5: the DisposableEffect that releases [player] when the card goes; kind 6: the video view showing it. */
class PlayerCallback(private val player: ExoPlayer, private val kind: Int) : B2.c_2, L.H_2 {
    override fun invoke(p1: Any?): Any? =
        if (kind == 5) this else PlayerView(p1 as Context).also { it.player = player } as View

    override fun a() {
        player.release()
    }
}

/** The player's composable helpers called from Java. */
object PlayerEffects {
    /** Pauses [player] while the screen's activity is stopped and resumes it when it starts again. */
    @JvmStatic
    @Composable
    fun ObservePlayer(player: ExoPlayer) {
        val owner = LocalContext.current as? LifecycleOwner ?: return
        DisposableEffect(owner, player) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_STOP) player.pause() else if (event == Lifecycle.Event.ON_START) player.play()
            }
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
    }
}
