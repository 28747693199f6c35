package app.sports

import android.util.JsonReader
import app.image.painter.StreamMapper
import java.io.File
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xtream.XtreamPanel

/** Stream URLs and the programme guide against the stand-in panel. */
@RunWith(RobolectricTestRunner::class)
class PanelJobsTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var panel: XtreamPanel
    private lateinit var account: XtreamAccount

    @Before
    fun start() {
        panel = XtreamPanel.start(File("stubs/xtream/panel.json"), 0)
        account = XtreamAccount(panel.address(), "demo", "demo-pass")
    }

    @After
    fun stop() = panel.stop()

    private fun get(url: String): Pair<Int, String> {
        val conn = URL(url).openConnection() as HttpURLConnection
        return try {
            conn.responseCode to (if (conn.responseCode == 200) conn.inputStream.bufferedReader().readText() else "")
        } finally {
            conn.disconnect()
        }
    }

    private fun <T> mapAll(json: String, mapper: (JsonReader) -> T?): List<T> = JsonReader(StringReader(json)).use { r ->
        r.beginArray()
        buildList { while (r.hasNext()) mapper(r)?.let(::add) }.also { r.endArray() }
    }

    @Test
    fun liveAndMovieStreamsMapToUrlsThePanelServes() {
        val api = "http://${account.host}/player_api.php?username=demo&password=demo-pass"
        val channels = mapAll(get("$api&action=get_live_streams").second, StreamMapper(account, mapOf("1" to "US| News"), api, 3))
        val news = channels.first { it.streamId == 101 }
        assertEquals("US| News", news.group)
        assertEquals("http://${account.host}/live/demo/demo-pass/101.ts", news.url)
        assertEquals("$api&action=get_simple_data_table&stream_id=101", news.catchUpUrl)
        assertEquals(3, news.archiveDays)
        assertNull(channels.first { it.streamId == 102 }.catchUpUrl)
        assertEquals(200, get(news.url).first)

        val movies = mapAll(get("$api&action=get_vod_streams").second, StreamMapper(StreamUrls.baseUrl(account), HashMap(), mapOf("11" to "Drama"), 4))
        val drama = movies.first { it.streamId == 5002 }
        assertEquals("Drama", drama.category)
        assertNull(drama.rating)
        assertEquals(200, get(drama.buildUrl()).first)
        assertEquals(403, get(drama.buildUrl().replace("demo-pass", "wrong")).first)
    }

    @Test
    fun guideGivesTheProgrammeOnNowAndNext() {
        val channel = Channel("US| Newsroom 24", "u", epgId = "newsroom.us")
        assertEquals(1, RaceInfoSource.buildRaceInfo(account, tmp.root, false, setOf("newsroom.us"), emptySet()))
        val now = System.currentTimeMillis()
        val current = RaceInfoSource.lookup(RaceInfoSource.keyFor(channel)).entry
        assertNotNull(current)
        assertTrue(current!!.startMs <= now && now < current.endMs)
        val next = RaceInfoSource.currentAndNext(RaceInfoSource.programsFor(channel)).e as CacheEntry
        assertEquals(current.endMs, next.startMs)
        assertTrue(RaceInfoSource.programsFor(channel).all { it.endMs > now })

        // Matched by name when the channel has no guide id; the guide comes from the cache file.
        val byName = Channel("US| Weather Now HD", "u")
        RaceInfoSource.buildRaceInfo(account, tmp.root, false, emptySet(), setOf(RaceInfoSource.normalizeName(byName.rawName)!!))
        val titles = RaceInfoSource.programsFor(byName).map { it.title }
        assertFalse(titles.isEmpty())
        assertTrue(setOf("Forecast", "Storm Desk").containsAll(titles))
    }

    @Test
    fun subscriptionIsExpiredWhenPastItsDateOrNotActive() {
        val day = 86_400_000L
        assertFalse(AccountInfo("Active", 2, 0, System.currentTimeMillis() + day, false).isExpired)
        assertTrue(AccountInfo("Active", 2, 0, System.currentTimeMillis() - day, false).isExpired)
        assertTrue(AccountInfo("Banned", 2, 0, System.currentTimeMillis() + day, false).isExpired)
        assertFalse(AccountInfo("Active", 1, 0, null, true).isExpired)
    }
}
