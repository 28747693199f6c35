/*
 * Composes PlayerScreen on a single channel while a local sports feed, addressed through a system
 * property, supplies live games, and checks the order of games in the alert banner. The panel,
 * feed and channel are made for each test instance; tearDown disposes the screen's host before
 * clearing the property and stopping both servers.
 */
package app.player

import app.Screens
import app.sports.Channel
import app.sports.EventBatch
import app.sports.TrackSelectionState
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sports.SportsFeed
import xtream.XtreamPanel

@RunWith(RobolectricTestRunner::class)
class GameAlertsTest {
    private val panel = XtreamPanel.start(File("stubs/xtream/panel.json"), 0)
    private val feed = SportsFeed.start(File("stubs/sports/feed.json"), 0).also { System.setProperty("nova.sports.url", it.baseUrl()) }
    /**
     * The panel's live path for the demo account and stream 101.
     */
    private val news = Channel("Newsroom 24", "http://" + panel.address() + "/live/demo/demo-pass/101.ts", streamId = 101, id = "101")
    private lateinit var screen: Screens

    @After
    fun tearDown() {
        // Releases the player and ends the alert job, which would go on polling in later tests.
        screen.host.dispose()
        System.clearProperty("nova.sports.url")
        feed.stop()
        panel.stop()
    }

    @Test
    fun twoLiveGamesWithScoresShowInTheAlertBannerTheRedZoneGameFirst() {
        screen = Screens {
            PlayerScreen(listOf(news), 0, {}, emptyMap(), { _, _, _ -> }, emptyList<Any>(), false, {}, emptySet(), {}, null, null, {},
                emptyList(), emptyList(), EventBatch(emptyList()), null, {}, {}, 0, { _, _, _ -> }, { _, _ -> }, TrackSelectionState(), {},
                false)
        }
        var dump = screen.dump()
        // Up to 300 rounds of a 10 ms sleep and a settle; once the basketball game appears, the
        // remaining rounds do nothing.
        repeat(300) {
            if (!dump.contains("Celtics")) {
                Thread.sleep(10)
                dump = screen.settle().dump()
            }
        }
        val chiefs = dump.indexOf("Kansas City Chiefs \u2013 Buffalo Bills")
        // The football game must be present and come before the basketball one, and a middle dot
        // must appear in the dump.
        assertTrue(dump, chiefs >= 0 && chiefs < dump.indexOf("Celtics") && dump.contains("\u00b7"))
    }
}
