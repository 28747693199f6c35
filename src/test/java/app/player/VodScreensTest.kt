/*
 * Drives the video-on-demand screens under Robolectric. One test signs in through the whole app
 * against a local panel server. The other tests render a single screen through Screens and check
 * its text dump and the callbacks it fires. The full-app test shares HomeViewModel with the
 * activity, so its finally block must clear the saved progress and preferences before the next
 * test runs. In the dump, a leading > marks the focused item.
 */
package app.player

import app.Screens
import app.catalog.WatchProgress
import app.sports.Channel
import app.sports.Episode
import app.sports.Movie
import app.sports.MovieDetail
import androidx.compose.runtime.mutableStateOf
import app.sports.SeasonGroup
import app.sports.Series
import app.sports.SeriesExtra
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.App
import app.catalog.HomeViewModel
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xtream.XtreamPanel

@RunWith(RobolectricTestRunner::class)
class VodScreensTest {
    /**
     * Read at run time so that the added title always counts as this year's release, whatever year
     * the test runs in.
     */
    private val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
    /**
     * Every movie shares one base URL and the mp4 extension, so the play link is the base plus the
     * id and extension, as the browse test expects for id 1.
     */
    private fun movie(name: String, id: Int, group: String) = Movie(name, id, "http://panel/movie/u/p/", "mp4", null, group, null, 0L)
    private val seriesA = Series(7, "Harbour Lights", null, "Drama", "A port town.", "8")
    /**
     * The id joins season and number, so season 1 episode 2 gets "12", which matches the "ep:12"
     * progress key used for resuming.
     */
    private fun episode(season: Int, number: Int, title: String) =
        Episode("$season$number", title, season, number, "http://panel/series/u/p/$season$number.mkv", null, null)

    @Test
    fun moviesShowHomeScreensRowsAndRememberTheRowOpened() {
        // The panel's catalogue with a title of this year, which HomeScreen lists under New Releases.
        val data = JSONObject(File("stubs/xtream/panel.json").readText())
        // Adds a fifth title, id 5003, to a copy of the catalogue under category 11, so only this
        // title has the current year.
        data.getJSONArray("vod").put(JSONObject().put("id", 5003).put("name", "Summer Road ($year)").put("category", "11"))
        // The server reads a temporary copy, so the shared catalogue file is left unchanged for
        // the other tests.
        val panel = XtreamPanel.start(File.createTempFile("panel", ".json").apply { writeText(data.toString()); deleteOnExit() }, 0)
        val app = App().settle()
        // Taken from the activity's ViewModelProvider, so this is the instance the screens use,
        // and progress saved here shows on the Movies page.
        val vm = ViewModelProvider(app.activity)[HomeViewModel::class.java]
        try {
            // The DOWN keys move focus from one sign-in field to the next before the user name and
            // password are typed.
            for (action in listOf("click Get started", "type " + panel.address(), "key DOWN", "type demo", "key DOWN", "type demo-pass",
                    "click Sign in", "click Done", "click Show me everything")) app.act(action)
            // 40 out of 100 is what appears as "(40%)" next to the movie in Continue Watching.
            vm.saveProgress("movie:5001", 40, 100)
            app.act("click Movies")
            // In-progress movies, this year's titles, then the categories in their saved order.
            val rows = app.dump()
            // Each expected label is turned into its index in the dump.
            val at = listOf("Continue Watching", "[Harbour Lights (2019)]", "(40%)", "New Releases", "[Summer Road ($year)]", "Action", "Drama")
                .map { rows.indexOf(it) }
            // All labels must be found and their indices must ascend, which proves the row order.
            // The older title must not appear between New Releases and Action, so New Releases
            // holds only this year's title.
            assertTrue(rows, at.all { it >= 0 } && at == at.sorted() && "2019" !in rows.substringAfter("New Releases").substringBefore("Action"))
            app.act("click Add to My List")
            // A star before the name marks a title that is in My List.
            assertTrue(app.dump(), "[★ Summer Road ($year)]" in app.dump())
            app.act("click Summer Road")
            assertTrue(app.dump(), app.dump().startsWith("Summer Road ($year)\n> [Play]"))
            // Back on Movies, the row opened last takes the focus.
            app.act("back")
            // Returning from a title's page puts the focus on the first entry of the row that was
            // opened last.
            assertTrue(app.dump(), app.dump().substringAfter("Drama").trimStart().startsWith("> [Quiet Rooms]"))
            app.act("click Categories")
            // The category order is saved, so moving the first category down and going back lists
            // Drama before Action.
            app.act("click Move down")
            app.act("back")
            assertTrue(app.dump(), app.dump().indexOf("Drama") < app.dump().indexOf("Action"))
        } finally {
            // Cancels the ViewModel's coroutines and clears its DataStore preferences, so saved
            // progress and category order don't carry into other tests, then stops the server.
            vm.viewModelScope.cancel()
            runBlocking { vm.localPrefs.edit { it.clear() } }
            panel.stop()
        }
    }

    @Test
    fun aSeriesShowsItsSeasonsAndEpisodesAndResumes() {
        val first = listOf(episode(1, 1, "Arrival"), episode(1, 2, "Storm"))
        val second = listOf(episode(2, 1, "Return"))
        val played = ArrayList<Pair<Episode, List<Episode>>>()
        val screen = Screens {
            // The progress key "ep:12" at 600,000 of 2,400,000 ms gives the 25% shown on E2 and
            // the Resume S1E2 button. Season 1 opens selected.
            SeriesDetailScreen(seriesA, SeriesExtra(null, listOf(SeasonGroup(1, first), SeasonGroup(2, second))),
                { episode, all -> played.add(episode to all) }, {}, false, {}, "ep:12",
                mapOf("ep:12" to WatchProgress("ep:12", 600_000, 2_400_000, 0)))
        }
        val dump = screen.dump()
        assertTrue(dump, listOf("Harbour Lights", "[▸ Season 1]", "[Season 2]", "[E1 Arrival]", "[E2 Storm]", "(25%)", "[Resume S1E2 Storm]").all { it in dump })
        screen.click("Season 2")
        // Choosing Season 2 replaces the episode list, so Storm must no longer appear below it.
        assertTrue(screen.dump(), "[E1 Return]" in screen.dump() && "Storm]" !in screen.dump().substringAfter("Season 2"))
        screen.click("E1 Return")
        // The play callback receives the chosen episode together with the full list of its season.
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
