/*
 * Drives the whole app under Robolectric through its first-run screens against a local panel
 * server, one user journey per test, and asserts on text dumps of the screen after each step. Each
 * test signs in through signIn, which builds a fresh App and fills the sign-in form. A test may
 * first point system properties at extra local servers through serve, so the app reads those
 * addresses when it starts. tearDown cancels the view model's scope, clears its preferences, runs
 * the cleanup collected in after and stops the panel last. tearDown reads app through vm(), so
 * every test must call signIn before it ends.
 */
package app

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.catalog.HomeViewModel
import android.provider.Settings
import app.player.PlayerHolder
import app.player.StateUpdater
import app.sports.PreferenceKeys
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lines.LinesServer
import markets.MarketServer
import notices.NoticeServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sports.SportsFeed
import trending.TrendingServer
import xtream.XtreamPanel

/** The app launched as Android does, through its gates against the stand-in Xtream panel. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * One test replaces this with a panel restarted on edited data, so every address is read from
     * this field after any restart.
     */
    private lateinit var panel: XtreamPanel
    /**
     * Set only by signIn; tearDown reaches it through vm(), so a test that never signs in would
     * fail at teardown.
     */
    private lateinit var app: App
    /**
     * Cleanup actions added by tests, run by tearDown in the order they were added and before the
     * panel stops.
     */
    private val after = ArrayList<() -> Unit>()

    @Before
    fun setUp() {
        // Started before every test from the shared data file; a test that needs other channels
        // stops it and starts its own.
        panel = XtreamPanel.start(File("stubs/xtream/panel.json"), 0)
        // Each test has its own Application (and preferences); the view-model factory keeps the first one it saw.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        val vm = vm()
        // Cancelled first, so no job of the view model can write preferences after the next line
        // clears them.
        vm.viewModelScope.cancel()
        // Leaves the preferences store empty, so an account or picks stored here are not read by
        // whatever uses it next.
        runBlocking { vm.localPrefs.edit { it.clear() } }
        // Stops the extra servers and clears the properties serve set, plus any other state a test
        // registered for reset.
        after.forEach { it() }
        panel.stop()
    }

    /**
     * ViewModelProvider keyed on app.activity returns the view model stored for that activity,
     * creating it on first use, so repeated calls give the same instance.
     */
    private fun vm() = ViewModelProvider(app.activity)[HomeViewModel::class.java]

    /** Runs [actions], each of which must find what it acts on. */
    private fun act(vararg actions: String) {
        // The failure message carries the screen dump, so a step that finds nothing shows what was
        // on screen at that moment.
        for (action in actions) assertTrue(action + "\n" + app.dump(), app.act(action))
    }

    /** Points the setting [property] at a stand-in's [url] for this test; [stop] ends the stand-in after it. */
    private fun serve(property: String, url: String, stop: () -> Unit) {
        // Set before signIn builds the App, so the app sees the address from its start.
        System.setProperty(property, url)
        // The server is stopped first and its property cleared after, both at teardown, so the
        // server stays up for the whole test.
        after += { stop(); System.clearProperty(property) }
    }

    /** Past the intro, signs in with [user] and [pass] typed into the form. */
    private fun signIn(user: String, pass: String) {
        // A new App for each sign-in; the settled instance is kept, so app.activity and app.dump()
        // refer to it.
        app = App().settle()
        assertTrue(app.dump().contains("Welcome to Nova TV"))
        // The intro button is clicked without checking that it was found, unlike the form steps
        // below.
        app.act("click Get started")
        // The form is filled in focus order: panel address, key DOWN to the next field, the user,
        // DOWN again, the password, then the button.
        for (action in listOf("type " + panel.address(), "key DOWN", "type $user", "key DOWN", "type $pass", "click Sign in")) {
            assertTrue(action + "\n" + app.dump(), app.act(action))
        }
    }

    @Test
    fun aGoodAccountPassesTheGatesToHome() {
        // One sports server answers both settings; only the first serve gets its stop, the events
        // one an empty lambda, so the server is stopped once.
        SportsFeed.start(File("stubs/sports/feed.json"), 0).let { serve("nova.sports.url", it.baseUrl(), it::stop); serve("nova.events.url", it.eventsUrl()) {} }
        signIn("demo", "demo-pass")
        assertTrue(app.dump().contains("Pair your phone"))
        app.act("click Done")
        assertTrue(app.dump().contains("Where do you watch?"))
        // No league picked: every league's games load.
        app.act("click Show me everything")
        val home = app.dump()
        // One assertion checks the news group with its count, the Live TV entry and the games row
        // together, with the whole dump as message.
        assertTrue(home, home.contains("[US| News (2)]") && home.contains("[Live TV]") && home.contains("Live games"))
        act("click Sports")
        assertTrue(app.dump(), app.dump().contains("Chelsea at Arsenal") && app.dump().contains("Los Angeles Lakers at Boston Celtics"))
        // A boxing card of the events feed (of its league, as the coming week's events have none).
        assertTrue(app.dump(), app.dump().substringAfter("\uD83E\uDD4A Boxing\n").substringBefore("\n").contains("Marlow vs. Quintero"))
        // act fails the test if either step finds nothing, unlike the bare app.act calls around
        // it.
        act("back", "click Scores")
        // The three leagues must appear as chips in exactly this order.
        assertTrue(app.dump(), app.dump().contains("[NFL]  [NBA]  [Premier League]"))
        act("back")
        app.act("click Live TV")
        assertTrue(app.dump().contains("[Newsroom 24]"))
    }

    @Test
    fun trendingTitlesShowInMoviesAndTheSearch() {
        // The trending server takes only a file; its url becomes the trending setting.
        TrendingServer.start(File("stubs/trending/titles.json")).let { serve("nova.trending.url", it.url(), it::stop) }
        signIn("demo", "demo-pass")
        act("click Done", "click Show me everything", "click Movies")
        // Cutting the dump between Trending Now and the next heading limits the check to the
        // trending row.
        assertTrue(app.dump(), app.dump().substringAfter("Trending Now").substringBefore("Action").contains("[Harbour Lights (2019)]"))
        act("back", "click Search", "key DOWN", "type north")
        // Only the text after the In theaters heading is searched, so a title shown elsewhere on
        // the screen does not count.
        assertTrue(app.dump(), app.dump().substringAfter("In theaters").contains("[Northern Crossing (2026)]"))
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        // Every signIn step still succeeds with a rejected password; only the message shown
        // afterwards differs.
        signIn("demo", "wrong")
        assertTrue(app.dump().contains("The server did not accept this username and password."))
    }

    @Test
    fun anExpiredAccountStopsAtTheSubscriptionScreen() {
        signIn("old", "old-pass")
        assertTrue(app.dump().contains("Your subscription has expired"))
        // After Check again the expired screen stays, so this account never reaches Home.
        app.act("click Check again")
        // act returns false when its target is not on screen, which here shows that Live TV is out
        // of reach.
        assertFalse(app.act("click Live TV"))
        assertTrue(app.dump().contains("Your subscription has expired"))
    }

    @Test
    fun aTeamPickedInTheSetupIsFollowedHasItsPageInMyProfileAndAutoTunePlaysItsLiveGame() {
        // Only the sports setting is served here; the events setting stays unset.
        SportsFeed.start(File("stubs/sports/feed.json"), 0).let { serve("nova.sports.url", it.baseUrl(), it::stop) }
        // The panel's channels with one carrying the followed team's live game.
        val data = JSONObject(File("stubs/xtream/panel.json").readText())
        // Stream 202 in category 2 gives the followed team's game a channel of its own, the one
        // auto-tune must play at the end.
        data.getJSONArray("live").put(JSONObject().put("id", 202).put("name", "US| NBA: Lakers at Celtics").put("category", "2"))
        // The running panel is stopped before a new one starts on a temporary copy holding the
        // extra channel; signIn then reads the new panel.address().
        panel.stop()
        panel = XtreamPanel.start(File.createTempFile("panel", ".json").apply { writeText(data.toString()); deleteOnExit() }, 0)
        signIn("demo", "demo-pass")
        act("click Done", "click Next", "click Next", "click NBA", "click Next: your teams", "click Boston Celtics")
        assertTrue(app.dump(), app.dump().contains("[BOS Boston Celtics BOS \u2713]"))
        act("click Finish")
        // Read straight from the stored preferences after Finish: the picked team is stored as
        // exactly one entry.
        assertEquals(setOf("basketball/nba|||2"), runBlocking { vm().localPrefs.data.first()[PreferenceKeys().starredTeamsKey] })
        act("click Scores")
        assertTrue(app.dump(), app.dump().contains("[\u25b8 All]  [NBA]\n"))
        act("back")
        act("click Sports")
        assertTrue(app.dump(), app.dump().contains("Los Angeles Lakers at Boston Celtics"))
        act("back", "click History")
        assertTrue(app.dump(), app.dump().contains("Los Angeles Lakers at Boston Celtics  [Details]  [Watch]"))
        act("back", "click My Profile")
        val page = app.dump()
        // indexOf gives -1 when the text is missing, which falls outside the range, and a missing
        // game leaves the range empty, so this checks both texts exist and Up next comes first.
        assertTrue(page, page.indexOf("Up next") in 0 until page.indexOf("Los Angeles Lakers at Boston Celtics"))
        assertTrue(page, page.indexOf("Your teams") in 0 until page.indexOf("[Boston Celtics]"))
        act("click Edit teams", "click Los Angeles Lakers")
        // Both teams are starred after editing: the one picked in setup and the one added here.
        assertTrue(app.dump(), app.dump().contains("[\u2605 Los Angeles Lakers]") && app.dump().contains("[\u2605 Boston Celtics]"))
        act("back", "click \uD83D\uDD14 Auto-tune off")
        // Pressing the toggle stores true under auto_tune.
        assertEquals(true, runBlocking { vm().localPrefs.data.first()[booleanPreferencesKey("auto_tune")] })
        assertEquals("http://${panel.address()}/live/demo/demo-pass/202.ts", PlayerHolder.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun aZipCodeNamesTheLocalsMarketAndItsStationsJoinTheChannels() {
        // The markets server's url goes into the markets setting before the app starts.
        MarketServer.start(File("stubs/markets/markets.json")).let { serve("nova.markets.url", it.url(), it::stop) }
        signIn("demo", "demo-pass")
        // Key DOWN, then the postal code 10001 and the search, then Done closes the step.
        act("key DOWN", "type 10001", "click Find local channels", "click Done")
        assertTrue(app.dump(), app.dump().contains("[\uD83D\uDCCD Locals: New York \u00b7 press to change]"))
        // Changed from the chip: its dialog closes on Save.
        act("click \uD83D\uDCCD Locals: New York \u00b7 press to change", "type 10001", "click Save")
        // The dialog's text is gone once Save is pressed, so the dialog closed.
        assertFalse(app.dump(), app.dump().contains("Your local channels"))
        act("click Show me everything", "click Live TV")
        assertTrue(app.dump(), app.dump().contains("[WCBS 2]"))
        // WABC 7, Manage channels' last row, hidden: gone from Live TV, also after the next start.
        act("back", "click Settings", "click Manage channels", "click Hide", "back", "click Done", "click Live TV")
        assertFalse(app.dump(), app.dump().contains("[WABC 7]"))
        // After restart the hidden station is still missing while another local one shows, so the
        // hide was stored and not only kept in memory.
        act("back", "restart", "click Get started", "click Live TV")
        assertTrue(app.dump(), app.dump().contains("[WNBC 4]") && !app.dump().contains("[WABC 7]"))
    }

    @Test
    fun aOneLineAccountAsksForAnotherScreenAndALineAddedToTheTelevisionOpensASecondTile() {
        // The file starts as an empty JSON object, so the lines server lists no line for any
        // television until the test rewrites it below.
        val lines = File.createTempFile("lines", ".json").apply { writeText("{}"); deleteOnExit() }
        LinesServer.start(lines).let { serve("nova.lines.url", it.url(), it::stop) }
        // StateUpdater's extra accounts are reset to an empty list at teardown, so they do not
        // reach later tests.
        after += { StateUpdater.setExtraAccounts(emptyList<Any>()) }
        // The device id tv-1 is the key under which the rewritten lines file lists a line.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "tv-1")
        signIn("trial", "trial-pass")
        // One channel is played once, then the test returns to Home before the multi-view steps.
        act("click Done", "click Show me everything", "click Live TV", "click Newsroom 24", "back", "back")
        act("click Featured channels", "click Add to multi view", "click Multi view (1)", "click Ask for another screen")
        assertTrue(app.dump(), app.dump().contains("Asked for. When it is added it arrives on this television by itself"))
        act("back", "click Featured channels", "click Add to multi view", "click Multi view (1)", "click Ask for another screen")
        // The second request for a screen gets a different message from the first one.
        assertTrue(app.dump(), app.dump().contains("Already asked for \u2014 it is in hand."))
        // A line added to this television: at the next start multi view has a second tile.
        lines.writeText("""{"tv-1": [{"host": "${panel.address()}", "username": "demo", "password": "demo-pass"}]}""")
        // After restart the lines are read again; tv-1 now has one line on the same panel, which
        // multi view shows as a second screen.
        act("back", "restart", "click Get started", "click Featured channels", "click Add to multi view", "click Multi view (1)")
        assertTrue(app.dump(), app.dump().contains("2 screens at once on this television."))
    }

    @Test
    fun pairingProfilesAHiddenChannelAnAnnouncementPlaysAndProgressLastToTheNextStart() {
        // The notices server's url goes into the notices setting before the app starts.
        NoticeServer.start(File("stubs/notices/notices.json")).let { serve("nova.notices.url", it.url(), it::stop) }
        signIn("demo", "demo-pass")
        act("click Done", "click Show me everything")
        // The announcement appears on Home and is dismissed with OK in the next step.
        assertTrue(app.dump(), app.dump().contains("A new TV guide"))
        // Newsroom 24 played once, then Weather Now twice; a movie stopped part-way.
        act("click OK", "click Live TV", "click Newsroom 24", "back", "click Weather Now", "back", "click Weather Now", "back", "back")
        // 40 000 of 100 000 ms is 40 %, the figure checked later in the Movies Continue Watching
        // row.
        vm().saveProgress("movie:5001", 40_000, 100_000)
        // The last channel is hidden (Manage channels' last Hide).
        act("click Settings", "click Manage channels", "click Hide", "click Back", "click Channels & playback", "click Profiles", "key DOWN", "key DOWN", "type Kids", "click Add profile")
        // The next start, on a busy machine (the IO threads taken until the start has begun): the app is ready, which
        // lets it past the loading screen to the sign-in gate, only once the stored account is read.
        val busy = CountDownLatch(1)
        // Counts down once as each busy coroutine starts running.
        val taken = CountDownLatch(64)
        // 64 matches the default thread limit of Dispatchers.IO (higher only on machines with more
        // than 64 cores); each coroutine holds a thread until busy opens or five seconds pass.
        repeat(64) { CoroutineScope(Dispatchers.IO).launch { taken.countDown(); busy.await(5, TimeUnit.SECONDS) } }
        // Waits until all 64 are running, so the restart below begins while IO work is held back.
        taken.await(10, TimeUnit.SECONDS)
        app.restart()
        // Stays null unless the observer sees isReady turn true.
        var accountWhenReady: Any? = null
        // Unconfined runs the block at once up to the suspension in first, then resumes it on
        // whichever thread makes isReady true, recording the account at that moment.
        vm().viewModelScope.launch(Dispatchers.Unconfined) { vm().isReady.first { it }; accountWhenReady = vm().account.value }
        // The IO threads are freed only after the restart and the observer are in place.
        busy.countDown()
        act("click Get started")
        // Not null means the account was already loaded when isReady turned true.
        assertNotNull(accountWhenReady)
        assertTrue(app.dump(), app.dump().contains("Who's watching?") && app.dump().contains("[Kids]"))
        act("click Main")
        val home = app.dump()
        assertTrue(home, home.contains("[Live TV]") && !home.contains("A new TV guide"))
        // Weather Now, played twice, comes before Newsroom 24, played once.
        assertTrue(home, home.contains("Popular channels\n  [Weather Now]  [Newsroom 24]") && home.contains("Continue watching"))
        act("click Movies")
        assertTrue(app.dump(), app.dump().substringAfter("Continue Watching").substringBefore("Action").contains("(40%)"))
        act("back", "click Live TV")
        // Stadium One still shows, and the channel hidden in Manage channels does not.
        assertTrue(app.dump(), app.dump().contains("[Stadium One]") && !app.dump().contains("[XXX| Late]"))
    }
}
