/*
 * Tests the live-TV screens in two ways: most compose one screen with hand-made channels and
 * record what its callbacks receive, while tests run through onHome drive the whole app signed in
 * to a local panel. onHome resets the view-model factory first, so this test's Application is
 * used. Its finally block cancels the view model's scope, clears the preferences and stops the
 * panel even when the test fails. Tests that play something check the URL of PlayerHolder's
 * current media item.
 */
package app.player

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.App
import app.Screens
import app.catalog.HomeViewModel
import app.catalog.Profile
import app.sports.AccountInfo
import app.sports.Channel
import app.sports.EventBatch
import app.sports.RaceInfoSource
import app.sports.Slip
import app.sports.XtreamAccount
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tuner.TunerServer
import xtream.XtreamPanel

@RunWith(RobolectricTestRunner::class)
class LiveScreensTest {
    /**
     * These urls are never fetched; only names, groups and ids matter to the screens.
     */
    private val news = Channel("CNN", "http://panel/live/u/p/1.ts", group = "US| News", id = "1")
    private val sport = Channel("ESPN", "http://panel/live/u/p/2.ts", group = "US| Sports", id = "2")
    private val bbc = Channel("BBC One", "http://panel/live/u/p/3.ts", group = "UK| General", id = "3")

    @Test
    fun browserListsChannelsByCountryAndPlaysTheChosenOne() {
        var played: Pair<List<Channel>, Int>? = null
        var watched: Channel? = null
        val groups = listOf("🇺🇸  United States" to listOf(news, sport), "🇬🇧  United Kingdom" to listOf(bbc))
        val screen = Screens {
            ChannelBrowser(listOf(news, sport, bbc), emptyList(), setOf(sport.url), setOf(bbc.url), listOf(news),
                { list, index -> played = list to index }, { watched = it }, {}, {}, groups)
        }
        val dump = screen.dump()
        // Each country's heading comes before its channels.
        assertTrue(dump, dump.indexOf("🇺🇸  United States") < dump.indexOf("[CNN Watched]"))
        assertTrue(dump, dump.indexOf("🇬🇧  United Kingdom") < dump.indexOf("[BBC One Scheduled]"))
        assertTrue(dump, dump.contains("[ESPN]  [★]"))
        // Clicking plays a one-channel list at index 0 and reports that channel as watched.
        assertTrue(screen.click("BBC One"))
        assertEquals(listOf(bbc) to 0, played)
        assertEquals(bbc, watched)
    }

    /** The app signed in to a stand-in panel with the demo account, on Home; [test] runs on it, then both stop. */
    private fun onHome(test: (App, XtreamPanel) -> Unit) {
        // Each test has its own Application; the view-model factory keeps the first one it saw.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val panel = XtreamPanel.start(File("stubs/xtream/panel.json"), 0)
        val app = App().settle()
        try {
            // The steps are not asserted here; each test checks its own screens.
            for (action in listOf("click Get started", "type " + panel.address(), "key DOWN", "type demo", "key DOWN", "type demo-pass",
                "click Sign in", "click Done", "click Show me everything")) app.act(action)
            test(app, panel)
        } finally {
            // Read in finally, so cleanup also runs when the test fails.
            val vm = ViewModelProvider(app.activity)[HomeViewModel::class.java]
            vm.viewModelScope.cancel()
            runBlocking { vm.localPrefs.edit { it.clear() } }
            panel.stop()
        }
    }

    @Test
    fun lockedGroupOpensWithTheRightPinOnly() = onHome { app, _ ->
        assertTrue(app.dump(), app.act("click XXX| Adult (1)"))
        // With no PIN stored, opening the locked group only says where to set one.
        assertTrue(app.dump(), app.dump().contains("No PIN is set. Set one in Settings."))
        app.act("back")
        for (action in listOf("click Settings", "click Channels & playback", "click Set a PIN", "type 1234", "click Save PIN", "click Done")) {
            assertTrue(action + "\n" + app.dump(), app.act(action))
        }
        // A new session: the PIN saved is asked for again.
        SessionFlags.pinVerified = false
        app.act("click XXX| Adult (1)")
        for (action in listOf("key DOWN", "key DOWN", "type 9999", "click Unlock")) app.act(action)
        // The wrong PIN 9999 keeps the group locked and its channel hidden.
        assertTrue(app.dump(), app.dump().contains("This group is locked. Enter your PIN.") && !app.dump().contains("[XXX| Late]"))
        // Key UP, then the saved PIN 1234, opens the group.
        for (action in listOf("key UP", "type 1234", "click Unlock")) app.act(action)
        assertTrue(app.dump(), app.dump().contains("[XXX| Late]"))
        app.act("click XXX| Late")
        // The group's channel plays as stream 901.
        assertTrue(PlayerHolder.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/901.ts"))
    }

    @Test
    fun anAntennaTunerAddedInSettingsBringsItsChannelsToLiveTv() = onHome { app, _ ->
        val tuner = TunerServer.start(mapOf("2.1" to "WCBS"))
        try {
            for (action in listOf("click Settings", "click Channels & playback", "click Find channels", "key UP", "type " + tuner.address(),
                "click Find channels", "click Done", "click Live TV")) {
                app.act(action)
            }
            assertTrue(app.dump(), app.dump().contains("[2.1 WCBS]"))
            app.act("click WCBS")
            // A tuner channel plays from the tuner's /auto/v path plus its number, e.g. /auto/v2.1
            // for channel 2.1.
            assertEquals("http://${tuner.address()}/auto/v2.1", PlayerHolder.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        } finally {
            tuner.stop()
        }
    }

    @Test
    fun catchUpPlaysAPastProgrammeFromItsTimeshiftAddress() = onHome { app, panel ->
        app.act("click Catch-up")
        app.act("click List view")
        assertTrue(app.dump(), app.act("click CATCH UP"))
        // The expected URL is built from the last catch-up programme in the guide state.
        val past = ViewModelProvider(app.activity)[HomeViewModel::class.java].epgState.value.programs.last { it.isCatchUp() }
        // The start is formatted as yyyy-MM-dd:HH-mm in a fixed zone, e.g. a programme starting at
        // 20:30 ends in :20-30.
        val start = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("Europe/Warsaw") }.format(past.timestamp)
        // Length in whole minutes: a programme whose end is 5 400 000 ms after its start gives 90.
        val minutes = (past.endMillis!! - past.timestamp!!) / 60_000
        assertEquals("http://${panel.address()}/timeshift/demo/demo-pass/$minutes/$start/${past.channel.streamId}.ts",
            PlayerHolder.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun recordingsListTheFilesInTheirFolder() {
        val dir = Files.createTempDirectory("recordings").toFile()
        // A 10-byte .ts file beside a text file in the same folder.
        File(dir, "Match of the day.ts").writeBytes(ByteArray(10))
        File(dir, "notes.txt").writeText("not a recording")
        var played: File? = null
        val screen = Screens { RecordingsScreen(dir, 512, { played = it }, {}) }
        // The 512 passed in is shown as megabytes free.
        assertTrue(screen.dump(), screen.dump().contains("512 MB free"))
        // The text file is left out of the list; the .ts file is listed.
        assertFalse(screen.dump().contains("notes"))
        assertTrue(screen.click("Match of the day"))
        assertEquals(File(dir, "Match of the day.ts"), played)
    }

    @Test
    fun homeListsRecentChannelsAndPlaysOne() {
        var played: Pair<List<Channel>, Int>? = null
        val n = { }
        val screen = Screens {
            // The recent list holds BBC One, the popular list CNN and ESPN.
            HomeContent(viewModel(), { list, index -> played = list to index }, n, { _, _, _ -> }, n, n, n, n, n, {}, {}, {}, n, n, n, n, n, n, n,
                emptyList(), {}, n, n, n, n, n, n, listOf(bbc), {}, listOf(news, sport), {}, { false }, {}, true, n, n)
        }
        val dump = screen.dump()
        assertTrue(dump, dump.contains("Recent channels") && dump.contains("Popular channels"))
        assertTrue(screen.click("ESPN"))
        // ESPN is index 1 of the popular list that is played.
        assertEquals(listOf(news, sport) to 1, played)
    }

    @Test
    fun multiViewShowsItsTiles() {
        val screen = Screens {
            MultiViewScreen(listOf(news, sport), { _, _ -> }, {}, listOf(news, sport), listOf(news, sport), emptyList<Any>(),
                AccountInfo("Active", 2, 0, null, false), null, null)
        }
        val dump = screen.dump()
        assertTrue(dump, dump.contains("CNN") && dump.contains("ESPN"))
    }

    @Test
    fun guideListsTheProgrammesAndPlaysTheChosenOne() {
        val panel = XtreamPanel.start(File("stubs/xtream/panel.json"), 0)
        // Loads the panel's guide for newsroom.us into RaceInfoSource before the panel stops;
        // programsFor below reads it without the panel.
        RaceInfoSource.buildRaceInfo(XtreamAccount(panel.address(), "demo", "demo-pass"), null, false, setOf("newsroom.us"), emptySet())
        panel.stop()
        val newsroom = Channel("US| Newsroom 24", "http://panel/live/demo/demo-pass/101.ts", epgId = "newsroom.us", id = "101")
        var played: Pair<Channel, Slip>? = null
        val screen = Screens { EpgScreen("Newsroom 24", listOf(newsroom), EventBatch(emptyList()), { c, s -> played = c to s }, {}) }
        // The programme running now, the one the test clicks.
        val now = RaceInfoSource.programsFor(newsroom).first { it.startMs <= System.currentTimeMillis() && it.endMs > System.currentTimeMillis() }
        assertTrue(screen.dump(), screen.click(now.title!!))
        assertEquals(newsroom to Slip(now.title!!), played)
    }

    @Test
    fun favouritesMoveAndChannelsAreRenamed() {
        var moved: Pair<Channel, Int>? = null
        var renamed: Pair<Channel, String>? = null
        val screen = Screens { ManageChannelsScreen(listOf(news, sport), listOf(news, sport, bbc), setOf(news.url, sport.url), { c, i -> moved = c to i }, {}, {}, { c, n -> renamed = c to n }, {}) }
        // ESPN is the second favourite, so it is listed with Up.
        assertTrue(screen.dump(), screen.dump().contains("2. ESPN  [Up]  [Remove]"))
        screen.click("Up")
        // Up moves ESPN to index 0.
        assertEquals(sport to 0, moved)
        screen.click("Rename")
        screen.type(" HD")
        screen.click("Save")
        // The new name is the old one with " HD" appended.
        assertEquals(bbc to "BBC One HD", renamed)
    }

    @Test
    fun playlistsOpenAndSwitch() {
        var opened: Profile? = null
        val kids = Profile("k", "Kids", true)
        val screen = Screens { PlaylistsScreen(listOf(Profile("main", "Main", false), kids), {}, { opened = it }, {}) }
        // The label shows the profile's name and, in brackets, kids.
        assertTrue(screen.click("Kids (kids)"))
        assertEquals(kids, opened)
    }

    @Test
    fun featuredGridPicksChannelsForMultiView() {
        var picked: List<Channel>? = null
        val screen = Screens { ChannelGridScreen(listOf(news, sport), {}, {}, { false }, {}, { picked = it }, EventBatch(emptyList())) }
        screen.click("Add to multi view")
        screen.click("Multi view (1)")
        // Only ESPN is picked.
        assertEquals(listOf(sport), picked)
    }
}
