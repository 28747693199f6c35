package app.sports

import app.catalog.ScoreboardLoader
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import sports.SportsFeed

/** The scoreboard and the game summaries, read from the stand-in sports feed. */
class SportsFeedTest {
    private lateinit var feed: SportsFeed
    private val chiefs = Channel("US| NFL: Bills at Chiefs", "http://panel/live/1.ts", id = "1")
    private val news = Channel("US| Newsroom 24", "http://panel/live/2.ts", id = "2")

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

    @Suppress("UNCHECKED_CAST")
    private fun scoreboard(league: String): List<EventItem> =
        runBlocking { M2.E_2.call(ScoreboardLoader(ChannelGroup(league), listOf(chiefs, news), null), this) } as List<EventItem>

    @Test
    fun aLeaguesScoreboardParsesIntoGamesWithTeamsScoresAndStatus() {
        val games = scoreboard("nfl")
        assertEquals(listOf("401003", "401001", "401002"), games.map { it.id })
        val live = games[1]
        assertEquals("Kansas City Chiefs", live.homeTeam)
        assertEquals("Buffalo Bills", live.awayTeam)
        assertEquals("21" to "17", live.homeScore to live.awayScore)
        assertTrue(live.live)
        assertEquals("3rd Quarter", live.status)
        assertTrue(live.isRedZone)
        assertEquals("Final", games[0].status)
        assertTrue(games[0].finished)
        assertNull(games[2].homeScore)
        // The live game is carried by the channel named after its teams.
        assertEquals(chiefs, live.channel)
    }

    @Test
    fun aLiveGameIsMatchedToTheChannelsThatCarryIt() {
        val live = scoreboard("nba").single()
        val celtics = Channel("NBA| Lakers @ Celtics", "http://panel/live/3.ts", id = "3")
        val lakersOnly = Channel("Lakers TV", "http://panel/live/4.ts", id = "4")
        assertEquals(listOf(celtics, lakersOnly), channelsForGame(live, EventBatch(listOf(news, lakersOnly, celtics))))
        assertEquals(emptyList<Channel>(), channelsForGame(live, null))
    }

    @Test
    fun aGamesSummaryHoldsItsBoxScoreLineupsAndPlays() {
        val details = fetchSummary(scoreboard("nfl")[1])!!
        assertEquals(listOf("Kansas City Chiefs", "Buffalo Bills"), details.boxScores.map { it.team })
        assertEquals(listOf("Pat Hollis", "18/24", "231", "2"), details.boxScores[0].statGroups[0].rows[0])
        assertEquals(listOf("Pat Hollis", "Travis Kell", "Joe Allard"), details.lineup.entries.map { it.name })
        assertEquals("KC -3.5", details.odds!!.line)
        assertEquals(2, details.plays.size)
    }
}
