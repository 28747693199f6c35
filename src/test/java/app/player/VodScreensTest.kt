package app.player

import app.Screens
import app.catalog.WatchProgress
import app.sports.Channel
import app.sports.ErrorRecord
import app.sports.Movie
import app.sports.MovieDetail
import androidx.compose.runtime.mutableStateOf
import app.sports.SeasonGroup
import app.sports.Series
import app.sports.SeriesExtra
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VodScreensTest {
    private fun movie(name: String, id: Int, group: String) = Movie(name, id, "http://panel/movie/u/p/", "mp4", null, group, null, 0L)
    private val seriesA = Series(7, "Harbour Lights", null, "Drama", "A port town.", "8")
    private fun episode(season: Int, number: Int, title: String) =
        ErrorRecord("$season$number", title, season, number, "http://panel/series/u/p/$season$number.mkv", null, null)

    @Test
    fun moviesShowHomeScreensRowsAndRememberTheRowOpened() {
        // As HomeScreen builds them: in-progress movies, this year's titles, then the categories in their saved order.
        val started = movie("Night Train (2019)", 1, "Thriller")
        val fresh = movie("Summer Road (${java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)})", 2, "Drama")
        val rows = listOf("Continue Watching" to listOf(started), "New Releases" to listOf(fresh),
            "Drama" to listOf(fresh), "Thriller" to listOf(started))
        val opened = ArrayList<Movie>()
        val moved = ArrayList<Pair<String, Int>>()
        val scroll = ScrollMemory()
        val screen = Screens {
            VodBrowser("Movies", rows, emptyList(), false, null, 0, listOf("Drama", "Thriller", "Kids"), setOf("Drama", "Thriller"),
                {}, { name, index -> moved.add(name to index) }, { opened.add(it) }, mapOf(1 to 0.4f), setOf(started.key), null,
                {}, null, {}, {}, scroll)
        }
        val dump = screen.dump()
        assertTrue(dump, listOf("Continue Watching", "New Releases", "Drama", "Thriller", "[★ Night Train (2019)]", "(40%)").all { it in dump })
        screen.click("Summer Road")
        assertEquals(listOf(fresh), opened)
        assertEquals("Drama", scroll.title)
        // Back on Movies, the row opened last takes the focus.
        val again = Screens {
            VodBrowser("Movies", rows, emptyList(), false, null, 0, emptyList(), emptySet(), {}, { _, _ -> }, {}, null, null, null, null, null, {}, {}, scroll)
        }
        assertTrue(again.dump(), again.dump().substringAfter("Drama").trimStart().startsWith("> [Summer Road"))
        screen.click("Categories")
        assertTrue(screen.dump(), "Kids (hidden)" in screen.dump())
        screen.click("Move down")
        assertEquals(listOf("Thriller" to 2), moved)
    }

    @Test
    fun aSeriesShowsItsSeasonsAndEpisodesAndResumes() {
        val first = listOf(episode(1, 1, "Arrival"), episode(1, 2, "Storm"))
        val second = listOf(episode(2, 1, "Return"))
        val played = ArrayList<Pair<ErrorRecord, List<ErrorRecord>>>()
        val screen = Screens {
            SeriesDetailScreen(seriesA, SeriesExtra(null, listOf(SeasonGroup(1, first), SeasonGroup(2, second))),
                { episode, all -> played.add(episode to all) }, {}, false, {}, "ep:12",
                mapOf("ep:12" to WatchProgress("ep:12", 600_000, 2_400_000, 0)))
        }
        val dump = screen.dump()
        assertTrue(dump, listOf("Harbour Lights", "[▸ Season 1]", "[Season 2]", "[E1 Arrival]", "[E2 Storm]", "(25%)", "[Resume S1E2 Storm]").all { it in dump })
        screen.click("Season 2")
        assertTrue(screen.dump(), "[E1 Return]" in screen.dump() && "Storm]" !in screen.dump().substringAfter("Season 2"))
        screen.click("E1 Return")
        assertEquals(listOf(second[0] to second), played)
    }

    @Test
    fun searchFindsTheMatchingChannelMovieAndSeries() {
        val channels = listOf(Channel("Harbour News", "http://panel/live/u/p/1.ts"), Channel("Sports 1", "http://panel/live/u/p/2.ts"))
        val movies = listOf(movie("Harbour Master", 3, "Drama"), movie("Night Train", 1, "Thriller"))
        val searched = ArrayList<String>()
        val played = ArrayList<Channel>()
        val screen = Screens {
            SearchScreen(channels, movies, listOf(seriesA), emptySet(), setOf("night"), { played.add(it) }, {}, {}, {}, {}, {},
                { searched.add(it) }, {}, null, null, {})
        }
        assertTrue(screen.dump(), "[night]" in screen.dump())
        screen.host.requestFocus(screen.host.focusables().first { it.kind == "field" })
        screen.type("harbour")
        val dump = screen.dump()
        assertTrue(dump, listOf("[Harbour News]", "[Harbour Master]", "[Harbour Lights]").all { it in dump })
        assertTrue(dump, "Sports 1" !in dump && "Night Train" !in dump)
        screen.click("Search")
        screen.click("Harbour News")
        assertEquals(listOf("harbour"), searched)
        assertEquals(listOf(channels[0]), played)
    }

    @Test
    fun aMoviePageShowsItsDetailsOnceLoaded() {
        val info = mutableStateOf<MovieDetail?>(null)
        var played = 0
        val screen = Screens { MovieDetailScreen(movie("Night Train", 1, "Thriller"), info.value, {}, true, {}, { played++ }) }
        assertTrue(screen.dump(), "> [Play]" in screen.dump() && "[In My List]" in screen.dump() && "(loading)" in screen.dump())
        info.value = MovieDetail("A last train.", "Ann Lee", "Bo Kim", "Thriller", "2019-05-01", 104, "7.1", null, null, null)
        screen.settle()
        assertTrue(screen.dump(), listOf("A last train.", "104 min", "Director: Bo Kim", "Cast: Ann Lee", "Rating 7.1").all { it in screen.dump() })
        screen.key("OK")
        assertEquals(1, played)
    }

    @Test
    fun myListShowsProgressAndRemoves() {
        val saved = movie("Night Train", 1, "Thriller")
        val removed = ArrayList<Any>()
        val screen = Screens {
            MyListScreen(listOf(saved), listOf(seriesA), mapOf("movie:1" to WatchProgress("movie:1", 30, 60, 0)), {}, {},
                { removed.add(it) }, { removed.add(it) }, {})
        }
        assertTrue(screen.dump(), "[Night Train]  (50%)  [Remove]" in screen.dump() && "[Harbour Lights]  [Remove]" in screen.dump())
        screen.click("Remove")
        assertEquals(listOf<Any>(seriesA), removed)
    }

    @Test
    fun browseOpensLinksAndHistoryOpensGames() {
        val links = ArrayList<String>()
        val browse = Screens {
            BrowseScreen("News", "http://panel/live/u/p/1.ts", emptyList(), listOf(movie("Night Train", 1, "Thriller")), emptyList(),
                {}, { links.add(it) }, {}, null)
        }
        browse.click("Open in another app")
        browse.click("Movies (1)")
        browse.click("Night Train")
        assertEquals(listOf("http://panel/live/u/p/1.ts", "http://panel/movie/u/p/1.mp4"), links)
        val game = app.sports.EventItem("Football", "Lions", "Bears", title = "Lions vs Bears")
        val watched = ArrayList<Any>()
        val history = Screens { HistoryScreen(listOf(game, app.sports.NewsRecord("Trade news", null)), {}, { watched.add(it) }, { watched.add(it) }, {}, null) }
        assertTrue(history.dump(), "Lions vs Bears  [Details]  [Watch]" in history.dump())
        history.click("Watch")
        history.click("Trade news")
        assertEquals(2, watched.size)
    }
}
