/*
 * Checks the sports screens against a stub sports feed: scores grouped by league, a game's detail
 * with box score and lineups, sports now on the guide channels, and a reminder that shows a banner
 * when its event starts. The feed is started before each test and its URL published as a system
 * property. The scoreboard helper turns a league's feed data into event items matched against two
 * fixed channels. The waitFor helper settles a screen until some text appears. Tests that use the
 * view model cancel its scope and clear its preferences at the end.
 */
package app.player

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.Screens
import app.catalog.HomeViewModel
import app.catalog.LoadSports
import app.catalog.ScoreboardLoader
import app.catalog.Screen
import app.catalog.StateCallback
import app.catalog.ThreeStateCallback
import app.catalog.ViewModelAction
import app.catalog.ViewModelStateCallback
import app.sports.Channel
import app.sports.ChannelGroup
import app.sports.EventItem
import app.sports.SportSection
import app.ui.ScopedCallback
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sports.SportsFeed

@RunWith(RobolectricTestRunner::class)
class SportsScreensTest {
    /**
     * Set fresh in setUp for each test and stopped in tearDown.
     */
    private lateinit var feed: SportsFeed
    private val chiefs = Channel("US| NFL: Bills at Chiefs", "http://panel/live/1.ts", id = "1")
    private val eagles = Channel("US| Cowboys v Eagles", "http://panel/live/2.ts", id = "2")

    @Before
    fun setUp() {
        feed = SportsFeed.start(File("stubs/sports/feed.json"), 0)
        System.setProperty("nova.sports.url", feed.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty("nova.sports.url")
        feed.stop()
    }

    /**
     * Runs a ScoreboardLoader for one league with chiefs and eagles as the channels to match,
     * blocks until it returns, and casts the result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun scoreboard(league: String): List<EventItem> =
        runBlocking { M2.E_2.call(ScoreboardLoader(ChannelGroup(league), listOf(chiefs, eagles), null), this) } as List<EventItem>

    /** Settles [screen] until its text has [text] (work on the IO threads included). */
    private fun waitFor(screen: Screens, text: String): String {
        // Up to 200 rounds of settle followed by a 10 ms sleep, so at least 2 s of waiting before
        // it fails with the last dump.
        repeat(200) {
            if (screen.settle().dump().contains(text)) return screen.dump()
            Thread.sleep(10)
        }
        throw AssertionError(screen.dump())
    }

    @Test
    fun scoresAreListedByLeagueAndAGameOnAChannelPlays() {
        // NFL games come first, then NBA, in the same order as the league names passed to the
        // screen.
        val games = scoreboard("nfl") + scoreboard("nba")
        var played: Channel? = null
        val screen = Screens { ScoresScreen(games, false, { played = it }, {}, listOf("NFL", "NBA"), false, emptyList(), true, FilterState()) }
        val dump = screen.dump()
        val nfl = dump.indexOf("NFL\n")
        // The NFL heading must come before the Bills game, which in turn comes before the NBA
        // heading and its Lakers game.
        assertTrue(dump, nfl in 0 until dump.indexOf("Buffalo Bills 17 \u2013 21 Kansas City Chiefs \u00b7 LIVE 7:42"))
        assertTrue(dump, dump.indexOf("Buffalo Bills 17 \u2013 21 Kansas City Chiefs") < dump.indexOf("NBA\n"))
        assertTrue(dump, dump.indexOf("NBA\n") < dump.indexOf("Los Angeles Lakers 90 \u2013 88 Boston Celtics"))
        assertTrue(screen.click("Buffalo Bills 17 \u2013 21 Kansas City Chiefs \u00b7 LIVE 7:42 \u00b7 US| NFL: Bills at Chiefs"))
        assertEquals(chiefs, played)
        // Choosing the NBA league hides the NFL games.
        assertTrue(screen.click("NBA"))
        assertTrue(screen.dump(), !screen.dump().contains("Kansas City Chiefs"))
    }

    @Test
    fun aGamesDetailShowsItsBoxScoreAndLineups() {
        val game = scoreboard("nfl")[1]
        // As HomeScreen joins it: the channels listed to play from are the featured ones (here not the game's).
        val screenState = mutableStateOf<Screen>(Screen.Scores)
        val detail = Screen.GameDetail(game, Screen.Scores)
        // The watch button plays chiefs, and the callback moves screenState to a Player screen
        // whose back target is the detail.
        val screen = Screens { GameDetailScreen(game, ScopedCallback(listOf(eagles), detail, screenState, 1), {}, listOf(chiefs), false, {}) }
        // The detail fills in over several settles, so the test waits for the lineups before
        // reading it.
        val dump = waitFor(screen, "Lineups")
        assertTrue(dump, dump.contains("Kansas City Chiefs box score"))
        assertTrue(dump, dump.contains("Passing  C/ATT  YDS  TD"))
        assertTrue(dump, dump.contains("Pat Hollis  18/24  231  2"))
        assertTrue(dump, dump.indexOf("Lineups") < dump.indexOf("#15 Pat Hollis QB"))
        assertTrue(dump, dump.contains("#17 Joe Allard QB"))
        assertTrue(dump, dump.contains("THE LINE") && dump.contains("KC -3.5"))
        assertTrue(screen.click("Watch on US| NFL: Bills at Chiefs"))
        assertEquals(Screen.Player(listOf(chiefs), 0, detail), screenState.value)
    }

    @Test
    fun sportsOnTheChannelsNowAreListedAndOnePlays() {
        val lions = Channel("US| Lions vs Bears", "http://panel/live/3.ts", group = "US| Sports", id = "3")
        lateinit var vm: HomeViewModel
        val screenState = mutableStateOf<Screen>(Screen.Catchup)
        val screen = Screens {
            // vm is assigned during composition, so it can be used once Screens returns.
            vm = viewModel()
            val epg = vm.epgState.collectAsState()
            val selected = remember { mutableStateOf<Channel?>(null) }
            CatchupScreen(epg.value.title, epg.value.isLoading, epg.value.entries, epg.value.programs, ThreeStateCallback(epg, selected, screenState, 1),
                {}, emptySet(), {}, {}, {}, {}, null, emptyList<Any>(), { _, _ -> }, null, true)
        }
        // Waits for the view model's ready flag before giving it guide channels.
        while (!vm.isReady.value) screen.settle()
        vm.guideChannels = listOf(lions)
        // Asks the view model to look up sports on the given guide channels; the lions channel
        // should then be listed.
        vm.launchAction(LoadSports(vm, null))
        waitFor(screen, "Lions vs Bears")
        assertTrue(screen.click("Lions vs Bears"))
        // Choosing it switches to a Player screen that holds just that channel.
        assertEquals(listOf(lions), (screenState.value as Screen.Player).channels)
        // Cancelling the scope stops the view model's work, and clearing the shared store keeps
        // this test's data out of the other tests.
        vm.viewModelScope.cancel()
        runBlocking { vm.localPrefs.edit { it.clear() } }
    }

    @Test
    fun aReminderSetForAnEventIsListedAndShowsItsBannerWhenDue() {
        // The third NFL game is the upcoming one, matched to the eagles channel.
        val upcoming = scoreboard("nfl")[2]
        assertEquals(eagles, upcoming.channel)
        lateinit var vm: HomeViewModel
        val screen = Screens {
            vm = viewModel()
            val reminders = vm.reminders.collectAsState()
            EventsScreen(listOf(SportSection("Football", "\uD83C\uDFC8", listOf(upcoming))), false, {}, {},
                StateCallback(reminders, 4), ViewModelStateCallback(vm, reminders, 2), {}, reminders.value, {}, {}, true)
            val due = vm.dueReminder.collectAsState().value
            if (due != null) ReminderBanner(due.title, due.channelName, {}, ViewModelAction(vm, 7))
        }
        // The saved lists are read first, so they do not replace the reminder set below.
        while (!vm.isReady.value) screen.settle()
        // Setting the reminder stores exactly one, with the event's start time and channel URL.
        assertTrue(screen.click("Remind me"))
        val reminder = vm.reminders.value.single()
        assertEquals(upcoming.startTime, reminder.startMillis)
        assertEquals(eagles.url, reminder.channelUrl)
        assertTrue(screen.dump(), screen.dump().contains("Your reminders") && screen.dump().contains("Cancel reminder"))
        assertTrue(!screen.dump().contains("Starting now"))
        // Moves the clock to one second past the event's start, so the reminder is due.
        screen.advance(upcoming.startTime!! - System.currentTimeMillis() + 1_000)
        val dump = screen.dump()
        assertTrue(dump, dump.contains("Starting now: ${reminder.title}") && dump.contains("US| Cowboys v Eagles"))
        assertTrue(screen.click("Dismiss"))
        assertTrue(!screen.dump().contains("Starting now"))
        // The view models of all tests share one preferences store.
        vm.viewModelScope.cancel()
        runBlocking { vm.localPrefs.edit { it.clear() } }
    }
}
