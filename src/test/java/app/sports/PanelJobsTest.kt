/*
 * Exercises the catalogue, stream-URL, guide, catch-up and account calls against a local panel
 * server. The server starts from the same JSON catalogue before each test and stops after it, so
 * every test sees fixed data. The clients are called directly rather than through screens. Caches
 * go into TemporaryFolder directories, and a test changes their files' ages to choose between
 * cache and panel.
 */
package app.sports

import android.util.JsonReader
import app.catalog.CategorySeriesLoader
import app.image.painter.StreamMapper
import java.io.File
import java.io.StringReader
import java.net.URL
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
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

/** The catalogues, stream URLs, series, guide and sign-in against the stand-in panel. */
@RunWith(RobolectricTestRunner::class)
class PanelJobsTest {
    /**
     * JUnit deletes this folder and its cache files after each test.
     */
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

    /**
     * Steps through a JSON array with a streaming reader and hands the reader to the mapper once
     * per element, skipping null results. Each mapper call must consume its whole element, or
     * hasNext and endArray would fail.
     */
    private fun <T> mapAll(json: String, mapper: (JsonReader) -> T?): List<T> = JsonReader(StringReader(json)).use { r ->
        r.beginArray()
        buildList { while (r.hasNext()) mapper(r)?.let(::add) }.also { r.endArray() }
    }

    @Test
    fun liveAndMovieStreamsMapToTheirUrls() {
        val api = "http://${account.host}/player_api.php?username=demo&password=demo-pass"
        // Live streams are mapped with category id "1" named as the news group, the API URL used
        // for catch-up links and 3 archive days.
        val channels = mapAll(URL("$api&action=get_live_streams").readText(), StreamMapper(account, mapOf("1" to "US| News"), api, 3))
        val news = channels.first { it.streamId == 101 }
        assertEquals("US| News", news.group)
        assertEquals("http://${account.host}/live/demo/demo-pass/101.ts", news.url)
        assertEquals("$api&action=get_simple_data_table&stream_id=101", news.catchUpUrl)
        assertEquals(3, news.archiveDays)
        // Stream 102 gets no catch-up URL while stream 101 does.
        assertNull(channels.first { it.streamId == 102 }.catchUpUrl)

        // The movie mapper uses the panel's base URL and the category map, where "11" names Drama,
        // and it builds the file URL from the id and extension.
        val movies = mapAll(URL("$api&action=get_vod_streams").readText(), StreamMapper(StreamUrls.baseUrl(account), HashMap(), mapOf("11" to "Drama"), 4))
        val drama = movies.first { it.streamId == 5002 }
        assertEquals("Drama", drama.category)
        assertNull(drama.rating)
        assertEquals("http://${account.host}/movie/demo/demo-pass/5002.mkv", drama.buildUrl())
    }

    @Test
    fun guideGivesTheProgrammeOnNowAndNext() {
        val channel = Channel("US| Newsroom 24", "u", epgId = "newsroom.us")
        // Builds the guide for the one requested guide id and reports 1.
        assertEquals(1, RaceInfoSource.buildRaceInfo(account, tmp.root, false, setOf("newsroom.us"), emptySet()))
        val now = System.currentTimeMillis()
        val current = RaceInfoSource.lookup(RaceInfoSource.keyFor(channel)).entry
        assertNotNull(current)
        assertTrue(current!!.startMs <= now && now < current.endMs)
        val next = RaceInfoSource.currentAndNext(RaceInfoSource.programsFor(channel)).e as CacheEntry
        // The next programme starts exactly where the current one ends, so there is no gap between
        // them.
        assertEquals(current.endMs, next.startMs)
        // Programmes that have already ended are dropped from the channel's list.
        assertTrue(RaceInfoSource.programsFor(channel).all { it.endMs > now })

        // Matched by name when the channel has no guide id; the guide comes from the cache file.
        val byName = Channel("US| Weather Now HD", "u")
        // A channel without a guide id is looked up by its normalized name instead.
        RaceInfoSource.buildRaceInfo(account, tmp.root, false, emptySet(), setOf(RaceInfoSource.normalizeName(byName.rawName)!!))
        val titles = RaceInfoSource.programsFor(byName).map { it.title }
        assertFalse(titles.isEmpty())
        assertTrue(setOf("Forecast", "Storm Desk").containsAll(titles))
    }

    @Test
    fun cataloguesLoadWithTheirCategoriesAndAreKeptForSixHours() {
        val dir = tmp.newFolder()
        val progress = ArrayList<Triple<String, Long, Long>>()
        fun load(): List<Any> = listOf(
            XtreamClient.loadLiveCategoryNames(account, dir),
            XtreamClient.loadLiveChannels(account, dir),
            XtreamClient.loadVodCategories(account, dir),
            XtreamClient.loadVodStreams(account, dir),
            XtreamClient.loadSeriesCategories(account, dir),
            XtreamClient.loadSeries(account, dir),
        )
        // The list is a plain ArrayList, so each report is appended under a lock.
        XtreamClient.progressListener = { name, read, total -> synchronized(progress) { progress += Triple(name, read, total) } }
        // The listener is a static field, so finally resets it and later loads in other tests
        // report nothing here.
        val first = try { load() } finally { XtreamClient.progressListener = null }

        // The adult category is loaded like the others; locking it is left to the PIN.
        assertEquals(listOf("US| News", "US| Sports", "PL| Filmy", "XXX| Adult"), first[0])
        // The adult category loads too: its group is locked behind the PIN.
        val live = first[1] as List<*>
        assertEquals(listOf(101, 102, 201, 301, 901), live.map { (it as Channel).streamId })
        // Checks every field of one channel, including its guide id, its catch-up URL built from
        // the API URL, and 2 archive days.
        assertEquals(Channel("US| Stadium One", "http://${account.host}/live/demo/demo-pass/201.ts", "http://${account.host}/images/201.png",
            "US| Sports", 201, true, "stadium1.us", "${XtreamClient.buildApiUrl(account)}&action=get_simple_data_table&stream_id=201", "201", 2), live[2])
        assertEquals(listOf(Category("10", "Action"), Category("11", "Drama")), first[2])
        assertEquals(Movie("Harbour Lights (2019)", 5001, StreamUrls.baseUrl(account), "mp4", "http://${account.host}/images/m5001.jpg", "Action", "7.1", 1700000000),
            (first[3] as List<*>)[0])
        assertEquals(listOf(Category("21", "Comedy"), Category("20", "Crime")), first[4])
        assertEquals(listOf("River Precinct" to "Crime", "Office Hours" to "Comedy"), (first[5] as List<*>).map { (it as Series).name to it.category })
        // The series of one category, as the series rows load them.
        val crime = runBlocking { M2.E_2.call(CategorySeriesLoader(Category("20", "Crime"), account, null), this) as n2.g }
        assertEquals("Crime", crime.d)
        // Only series 7001 belongs to the Crime category.
        assertEquals(listOf(7001), (crime.e as List<*>).map { (it as Series).id })

        // The stream lists report their download progress up to their full size.
        val key = XtreamClient.accountCacheKey(account)
        // Keeps only the last report for each cache file.
        val last = progress.groupBy { it.first }.mapValues { it.value.last() }
        assertEquals(setOf("$key-streams.json", "$key-vod.json", "$key-series.json"), last.keys)
        // The final report of each file has read a positive count that equals the total.
        last.values.forEach { assertTrue(it.second > 0 && it.second == it.third) }

        // Within six hours everything comes from the cache; after that from the panel again.
        val calls = panel.apiCalls()
        fun loadAged(ageMs: Long): List<Any> {
            // Moves the modified time of every cache file back by ageMs, so the next load sees
            // files of that age.
            dir.listFiles()!!.forEach { it.setLastModified(System.currentTimeMillis() - ageMs) }
            return load()
        }
        assertEquals(first, load())
        // At six hours minus five minutes the files are still fresh, so this load makes no API
        // call.
        assertEquals(first, loadAged(6 * 3_600_000L - 300_000L))
        assertEquals(calls, panel.apiCalls())
        assertEquals(first, loadAged(6 * 3_600_000L + 60_000L))
        // Past six hours all six loads go back to the panel, one call each.
        assertEquals(calls + 6, panel.apiCalls())
    }

    @Test
    fun catchUpAndEpisodeUrlsAndAProvisioningLinkGiveTheAccount() {
        val dir = tmp.newFolder()
        // The server time zone comes from the panel's reply.
        assertEquals("Europe/Warsaw", XtreamClient.getServerTimeZone(account, dir))
        // The archived programmes of a channel: all ended, the last one within its slot of now.
        val listings = XtreamClient.getEpgListings(account, 101, dir)
        val now = System.currentTimeMillis()
        // Each archived programme is one hour long and has already ended.
        assertTrue(listings.isNotEmpty() && listings.all { it.stopMs <= now && it.stopMs - it.startMs == 3_600_000L })
        assertTrue(listings.last().stopMs > now - 3_600_000L)
        assertTrue(setOf("Morning Report", "World Today", "Market Watch", "Evening News").containsAll(listings.map { it.title }))
        val programme = listings.last()
        // The timeshift URL carries the 60-minute duration and the start time written as
        // yyyy-MM-dd:HH-mm in the server's time zone.
        val url = XtreamClient.buildTimeshiftUrl(account, 101, programme.startMs, 60, "Europe/Warsaw")
        val start = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm").withZone(ZoneId.of("Europe/Warsaw")).format(Instant.ofEpochMilli(programme.startMs))
        assertEquals("http://${account.host}/timeshift/demo/demo-pass/60/$start/101.ts", url)
        // A channel without an archive has no catch-up.
        assertTrue(XtreamClient.getEpgListings(account, 102, dir).isEmpty())

        val episode = XtreamClient.fetchSeriesEpisodes(account, 7002).seasons.single().episodes.single()
        assertEquals("http://${account.host}/series/demo/demo-pass/7002101.mkv", episode.url)

        // %2D is the percent-encoded hyphen, so the password is read back decoded.
        val linked = XtreamClient.parseXtreamUrl("xtream://${account.host}/get.php?u=demo&p=demo%2Dpass")!!
        assertEquals(listOf(account.host, "demo", "demo-pass"), listOf(linked.host, linked.user, linked.pass))
        assertEquals(AuthResult.Valid, XtreamClient.checkAccountStatus(linked))
        // Only the xtream scheme is accepted, and a link without a password gives null.
        assertNull(XtreamClient.parseXtreamUrl("http://${account.host}/get.php?u=demo&p=demo-pass"))
        assertNull(XtreamClient.parseXtreamUrl("xtream://${account.host}/get.php?u=demo"))
    }

    @Test
    fun aBannedAccountIsRefusedAndATrialOneAccepted() {
        val banned = XtreamAccount(account.host, "banned", "banned-pass")
        assertEquals(AuthResult.Rejected, XtreamClient.checkAccountStatus(banned))
        val trial = XtreamAccount(account.host, "trial", "trial-pass")
        assertEquals(AuthResult.Valid, XtreamClient.checkAccountStatus(trial))
        val info = XtreamClient.fetchAccountInfo(trial)!!
        // The trial account is valid and not expired, with a single connection allowed.
        assertTrue(info.isTrial && !info.isExpired && info.maxConnections == 1)
    }
}
