package app.player

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.Screens
import app.catalog.HomeViewModel
import app.sports.AccountInfo
import app.sports.Channel
import app.sports.TextRecord
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
            HomeContent(viewModel(), { list, index -> played = list to index }, n, {}, n, n, n, n, n, {}, {}, {}, n, n, n, n, n, n, n,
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
}
