/*
 * Checks that a game from a local sports feed is matched to the channels that carry it. The feed
 * server starts before each test and its address is passed in through the nova.sports.url system
 * property. tearDown clears that property, so later tests don't reach a stopped server.
 */
package app.sports

import app.catalog.ScoreboardLoader
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import sports.SportsFeed

/** The games of the stand-in sports feed matched to the channels that carry them. */
class SportsFeedTest {
    private lateinit var feed: SportsFeed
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
        runBlocking { M2.E_2.call(ScoreboardLoader(ChannelGroup(league), listOf(news), null), this) } as List<EventItem>

    @Test
    fun aLiveGameIsMatchedToTheChannelsThatCarryIt() {
        val live = scoreboard("nba").single()
        val celtics = Channel("NBA| Lakers @ Celtics", "http://panel/live/3.ts", id = "3")
        val lakersOnly = Channel("Lakers TV", "http://panel/live/4.ts", id = "4")
        // The news channel is left out, and the two matches come back in a different order from
        // the batch.
        assertEquals(listOf(celtics, lakersOnly), channelsForGame(live, EventBatch(listOf(news, lakersOnly, celtics))))
        // Without a batch there are no channels to match.
        assertEquals(emptyList<Channel>(), channelsForGame(live, null))
    }
}
