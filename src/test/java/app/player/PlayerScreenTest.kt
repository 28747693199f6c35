package app.player

import android.os.Looper
import androidx.media3.common.Player
import app.Screens
import app.sports.Channel
import app.sports.EventBatch
import app.sports.TrackSelectionState
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xtream.XtreamPanel

@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    private val panel = XtreamPanel.start(File("stubs/xtream/panel.json"), 0)
    private val base = "http://" + panel.address() + "/live/demo/demo-pass/"
    private val news = Channel("Newsroom 24", base + "101.ts", streamId = 101, id = "101")
    private val weather = Channel("Weather Now", base + "102.ts", streamId = 102, id = "102")
    private val stadium = Channel("Stadium One", base + "201.ts", streamId = 201, id = "201")

    @After
    fun tearDown() = panel.stop()

    private fun playing() = PlayerHolder.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

    @Test
    fun zapsOnChannelUpAndTunesATypedNumber() {
        val watched = ArrayList<Channel>()
        val screen = Screens {
            PlayerScreen(listOf(news, weather), 0, {}, emptyMap(), { _, _, _ -> }, emptyList<Any>(), false, {}, emptySet(), {}, null, null,
                { watched.add(it) }, listOf(news, weather, stadium), emptyList(), EventBatch(emptyList()), null, {}, {}, 0, { _, _, _ -> },
                { _, _ -> }, TrackSelectionState(), {}, false)
        }
        assertEquals(news.url, playing())
        val deadline = System.currentTimeMillis() + 10_000
        while (PlayerHolder.player!!.playbackState != Player.STATE_READY && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(Player.STATE_READY, PlayerHolder.player!!.playbackState)
        assertTrue(screen.key("CH+"))
        assertEquals(weather.url, playing())
        assertTrue(screen.dump(), screen.dump().contains("Weather Now"))
        listOf("2", "0", "1").forEach { screen.key(it) }
        assertTrue(screen.dump(), screen.dump().contains("Channel 201"))
        screen.advance(1600)
        assertEquals(stadium.url, playing())
        assertEquals(listOf(news, weather, stadium), watched)
    }
}
