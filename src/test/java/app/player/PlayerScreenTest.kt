/*
 * Plays real streams from a stub Xtream panel through PlayerScreen and checks the shared player in
 * PlayerHolder. It covers zapping with channel keys and typed numbers, and restarting a programme
 * from an archive URL built in the panel's time zone. It also covers keeping one player across
 * zaps and releasing it when the screen leaves, and picture in picture in the channel browser
 * following its stream. Each test reads the playing URL from that shared player's current media
 * item.
 */
package app.player

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.Screens
import app.sports.Channel
import app.sports.EventBatch
import app.sports.RaceInfoSource
import app.sports.TrackSelectionState
import app.sports.XtreamAccount
import app.sports.XtreamClient
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xtream.XtreamPanel

@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    /**
     * Port 0 lets the server take any free port; base is built from the address it got.
     */
    private val panel = XtreamPanel.start(File("stubs/xtream/panel.json"), 0)
    private val base = "http://" + panel.address() + "/live/demo/demo-pass/"
    private val news = Channel("Newsroom 24", base + "101.ts", streamId = 101, id = "101")
    private val weather = Channel("Weather Now", base + "102.ts", streamId = 102, id = "102")
    private val stadium = Channel("Stadium One", base + "201.ts", streamId = 201, id = "201")

    @After
    fun tearDown() = panel.stop()

    /**
     * The URI of the item the shared player holds, compared against channel URLs.
     */
    private fun playing() = PlayerHolder.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

    @Test
    fun zapsOnChannelUpAndTunesATypedNumber() {
        val watched = ArrayList<Channel>()
        val screen = Screens {
            // The zap list holds news and weather, starting at index 0; stadium, with stream id
            // 201, is only in the wider list, and the typed number must reach it.
            PlayerScreen(listOf(news, weather), 0, {}, emptyMap(), { _, _, _ -> }, emptyList<Any>(), false, {}, emptySet(), {}, null, null,
                { watched.add(it) }, listOf(news, weather, stadium), emptyList(), EventBatch(emptyList()), null, {}, {}, 0, { _, _, _ -> },
                { _, _ -> }, TrackSelectionState(), {}, false)
        }
        assertEquals(news.url, playing())
        val deadline = System.currentTimeMillis() + 10_000
        // The short test stream may already have played to its end.
        while (PlayerHolder.player!!.playbackState < Player.STATE_READY && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(PlayerHolder.player!!.playbackState >= Player.STATE_READY)
        assertTrue(screen.key("CH+"))
        assertEquals(weather.url, playing())
        assertTrue(screen.dump(), screen.dump().contains("Weather Now"))
        // The digits are typed one by one to form 201; the overlay shows the number before it
        // tunes.
        listOf("2", "0", "1").forEach { screen.key(it) }
        assertTrue(screen.dump(), screen.dump().contains("Channel 201"))
        // Moving the clock 1.6 s lets the typed number take effect; after that stadium plays and
        // the watched log holds all three channels in order.
        screen.advance(1600)
        assertEquals(stadium.url, playing())
        assertEquals(listOf(news, weather, stadium), watched)
    }

    @Test
    fun restartPlaysTheProgrammeFromItsStartInThePanelsZone() {
        val account = XtreamAccount(panel.address(), "demo", "demo-pass")
        // Loads programme info for the newsroom guide id from the panel, which the lookup below
        // reads back.
        RaceInfoSource.buildRaceInfo(account, null, false, setOf("newsroom.us"), emptySet())
        val newsroom = news.copy(epgId = "newsroom.us", hasArchive = true, archiveDays = 3)
        val screen = Screens {
            PlayerScreen(listOf(newsroom), 0, {}, emptyMap(), { _, _, _ -> }, emptyList<Any>(), false, {}, emptySet(), {}, null, null, {},
                emptyList(), emptyList(), EventBatch(emptyList()), null, {}, {}, 0, { _, _, _ -> }, { _, _ -> }, TrackSelectionState(), {}, false)
        }
        // The panel's time zone is read when the channel starts.
        val deadline = System.currentTimeMillis() + 10_000
        while (XtreamClient.accountCacheKey(account) !in XtreamClient.timeZoneCache && System.currentTimeMillis() < deadline) Thread.sleep(10)
        screen.settle()
        // MEDIA_PLAY on a live channel with an archive asks to restart the current programme.
        assertTrue(screen.key("MEDIA_PLAY"))
        val now = RaceInfoSource.lookup(RaceInfoSource.keyFor(newsroom)).entry!!
        // The expected start is the programme's start time written with this pattern in
        // Europe/Warsaw, the zone the test expects the panel to report.
        val start = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("Europe/Warsaw") }.format(now.startMs)
        assertEquals("http://${panel.address()}/timeshift/demo/demo-pass/60/$start/101.ts", playing())
    }

    @Test
    fun keepsThePlayerOnAZapAndReleasesItOnLeaving() {
        val shown = mutableStateOf(true)
        val screen = Screens {
            if (shown.value) PlayerScreen(listOf(news, weather), 0, {}, emptyMap(), { _, _, _ -> }, emptyList<Any>(), false, {}, emptySet(), {},
                null, null, {}, emptyList(), emptyList(), EventBatch(emptyList()), null, {}, {}, 0, { _, _, _ -> }, { _, _ -> },
                TrackSelectionState(), {}, false)
        }
        // Kept so the test can check that it is the same object after the zap and released once
        // the screen goes.
        val player = PlayerHolder.player as ExoPlayer
        screen.key("CH+")
        assertSame(player, PlayerHolder.player)
        assertFalse(player.isReleased)
        assertEquals(weather.url, playing())
        // Taking PlayerScreen out of composition must clear the holder and release the player.
        shown.value = false
        screen.settle()
        assertNull(PlayerHolder.player)
        assertTrue(player.isReleased)
    }

    @Test
    fun pictureInPictureSwitchesTheSharedPlayerToTheNewStream() {
        val pip = mutableStateOf<String?>(news.url)
        val screen = Screens {
            ChannelBrowser(listOf(news, weather), emptyList(), emptySet(), emptySet(), emptyList(), { _, _ -> }, {}, {}, {}, null,
                pipStream = pip.value)
        }
        // Gives the browser 300 ms to start the picture-in-picture player.
        screen.advance(300)
        val player = PlayerHolder.player!!
        assertEquals(news.url, playing())
        pip.value = weather.url
        // A new stream reuses the same player instance; the 800 ms lets it switch items.
        screen.settle().advance(800)
        assertSame(player, PlayerHolder.player)
        assertEquals(weather.url, playing())
        // With no stream, the picture closes and the player is released.
        pip.value = null
        screen.settle()
        assertNull(PlayerHolder.player)
        assertTrue((player as ExoPlayer).isReleased)
    }
}
