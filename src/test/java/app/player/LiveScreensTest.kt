package app.player

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.Screens
import app.catalog.HomeViewModel
import app.catalog.Profile
import app.sports.AccountInfo
import app.sports.Channel
import app.sports.EventBatch
import app.sports.RaceInfoSource
import app.sports.Slip
import app.sports.TextRecord
import app.sports.XtreamAccount
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xtream.XtreamPanel

@RunWith(RobolectricTestRunner::class)
class LiveScreensTest {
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
        assertTrue(dump, dump.indexOf("🇺🇸  United States") < dump.indexOf("[CNN Watched]"))
        assertTrue(dump, dump.indexOf("🇬🇧  United Kingdom") < dump.indexOf("[BBC One Scheduled]"))
        assertTrue(dump, dump.contains("[ESPN]  [★]"))
        assertTrue(screen.click("BBC One"))
        assertEquals(listOf(bbc) to 0, played)
        assertEquals(bbc, watched)
    }

    @Test
    fun lockedGroupAsksForThePinFirst() {
        SessionFlags.pinVerified = false
        var opened: TextRecord? = null
        val screen = Screens { GroupScreen("Adults", listOf(news), true, null, { opened = it }, {}) }
        assertTrue(screen.dump(), screen.dump().contains("This group is locked. Enter your PIN."))
        assertFalse(screen.dump().contains("[CNN]"))
        runBlocking { ViewModelProvider(screen.activity)[HomeViewModel::class.java].savePin("1234") }
        screen.advance(100)
        screen.key("DOWN")
        screen.key("DOWN")
        screen.type("1234")
        screen.click("Unlock")
        assertTrue(screen.click("CNN"))
        assertEquals(TextRecord("1", "CNN", news.url), opened)
    }

    @Test
    fun recordingsListTheFilesInTheirFolder() {
        val dir = Files.createTempDirectory("recordings").toFile()
        File(dir, "Match of the day.ts").writeBytes(ByteArray(10))
        File(dir, "notes.txt").writeText("not a recording")
        var played: File? = null
        val screen = Screens { RecordingsScreen(dir, 512, { played = it }, {}) }
        assertTrue(screen.dump(), screen.dump().contains("512 MB free"))
        assertFalse(screen.dump().contains("notes"))
        assertTrue(screen.click("Match of the day"))
        assertEquals(File(dir, "Match of the day.ts"), played)
    }

    @Test
    fun homeListsRecentChannelsAndPlaysOne() {
        var played: Pair<List<Channel>, Int>? = null
        val n = { }
        val screen = Screens {
            HomeContent(viewModel(), { list, index -> played = list to index }, n, { _, _, _ -> }, n, n, n, n, n, {}, {}, {}, n, n, n, n, n, n, n,
                emptyList(), {}, n, n, n, n, n, n, listOf(bbc), {}, listOf(news, sport), {}, { false }, {}, true)
        }
        val dump = screen.dump()
        assertTrue(dump, dump.contains("Recent channels") && dump.contains("Popular channels"))
        assertTrue(screen.click("ESPN"))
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
        RaceInfoSource.buildRaceInfo(XtreamAccount(panel.address(), "demo", "demo-pass"), null, false, setOf("newsroom.us"), emptySet())
        panel.stop()
        val newsroom = Channel("US| Newsroom 24", "http://panel/live/demo/demo-pass/101.ts", epgId = "newsroom.us", id = "101")
        var played: Pair<Channel, Slip>? = null
        val screen = Screens { EpgScreen("Newsroom 24", listOf(newsroom), EventBatch(emptyList()), { c, s -> played = c to s }, {}) }
        val now = RaceInfoSource.programsFor(newsroom).first { it.startMs <= System.currentTimeMillis() && it.endMs > System.currentTimeMillis() }
        assertTrue(screen.dump(), screen.click(now.title!!))
        assertEquals(newsroom to Slip(now.title!!), played)
    }

    @Test
    fun favouritesMoveAndChannelsAreRenamed() {
        var moved: Pair<Channel, Int>? = null
        var renamed: Pair<Channel, String>? = null
        val screen = Screens { ManageChannelsScreen(listOf(news, sport), listOf(news, sport, bbc), setOf(news.url, sport.url), { c, i -> moved = c to i }, {}, {}, { c, n -> renamed = c to n }, {}) }
        assertTrue(screen.dump(), screen.dump().contains("2. ESPN  [Up]  [Remove]"))
        screen.click("Up")
        assertEquals(sport to 0, moved)
        screen.click("Rename")
        screen.type(" HD")
        screen.click("Save")
        assertEquals(bbc to "BBC One HD", renamed)
    }

    @Test
    fun playlistsOpenAndSwitch() {
        var opened: Profile? = null
        val kids = Profile("k", "Kids", true)
        val screen = Screens { PlaylistsScreen(listOf(Profile("main", "Main", false), kids), {}, { opened = it }, {}) }
        assertTrue(screen.click("Kids (kids)"))
        assertEquals(kids, opened)
    }

    @Test
    fun featuredGridPicksChannelsForMultiView() {
        var picked: List<Channel>? = null
        val screen = Screens { ChannelGridScreen(listOf(news, sport), {}, {}, { false }, {}, { picked = it }, EventBatch(emptyList())) }
        screen.click("Add to multi view")
        screen.click("Multi view (1)")
        assertEquals(listOf(sport), picked)
    }
}
