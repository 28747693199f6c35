/*
 * Runs the sports jobs of HomeViewModel against a local panel and a local sports feed. The feed
 * address is set as a system property before the view model is made, and await alternates idling
 * the main looper with short sleeps. The single test picks a league, waits for its teams in the
 * global SportsCatalog, signs in, then checks the leagues, the order of games and the game alert.
 */
package app.catalog

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.sports.SportsCatalog
import java.io.File
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sports.SportsFeed
import xtream.XtreamPanel

/** The sports jobs of the view model against the stand-in panel and sports feed. */
@RunWith(RobolectricTestRunner::class)
class SportsViewModelTest {
    private lateinit var panel: XtreamPanel
    private lateinit var feed: SportsFeed
    private lateinit var vm: HomeViewModel

    @Before
    fun setUp() {
        panel = XtreamPanel.start(File("stubs/xtream/panel.json"), 0)
        feed = SportsFeed.start(File("stubs/sports/feed.json"), 0)
        // Set before the activity and view model exist, so the sports jobs use this feed from the
        // start.
        System.setProperty("nova.sports.url", feed.baseUrl())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        vm = ViewModelProvider(activity)[HomeViewModel::class.java]
        await { vm.isReady.value }
    }

    @After
    fun tearDown() {
        vm.viewModelScope.cancel()
        runBlocking { vm.localPrefs.edit { it.clear() } }
        // Cleared so later tests do not reach a stopped feed.
        System.clearProperty("nova.sports.url")
        feed.stop()
        panel.stop()
    }

    private fun await(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(1000) {
            looper.idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aPickedLeagueBringsItsTeamsAndItsScoresWithAGameAlert() {
        // The callback with index 20 is given the league key nfl.
        ChannelActionHandler(vm, 20).invoke("nfl")
        // SportsCatalog is global, so the teams are polled there rather than on the view model.
        await { SportsCatalog.teamsFor(setOf("nfl")).isNotEmpty() }
        assertEquals(listOf("Buffalo Bills", "Dallas Cowboys", "Kansas City Chiefs", "Philadelphia Eagles"),
            SportsCatalog.teamsFor(setOf("nfl")).map { it.team.name }.sorted())
        vm.loginAccount(panel.address(), "demo", "demo-pass", null)
        // Games arrive only after sign-in.
        await { vm.games.value.isNotEmpty() }
        assertEquals(listOf("NFL"), vm.leagues.value)
        // The expected order is not by id: 401003 comes first.
        assertEquals(listOf("401003", "401001", "401002"), vm.games.value.map { it.id })
        // The live game in the red zone raises the alert HomeScreen shows as a banner.
        val alert = vm.gameAlert.value!!
        assertEquals("401001", alert.id)
        // The alert is the red-zone game, 401001.
        assertTrue(alert.isRedZone)
    }
}
