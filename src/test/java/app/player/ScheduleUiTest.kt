/*
 * Renders the schedule screen with two listings and checks their labels. It then checks that
 * choosing one passes its channel to the play callback, and that the list view can be opened.
 */
package app.player

import androidx.compose.runtime.currentComposer
import app.Screens
import app.sports.Channel
import app.sports.QueryResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleUiTest {
    @Test
    fun scheduleScreenShowsTwoProgrammesAndPlaysThem() {
        val now = System.currentTimeMillis()
        val news = Channel("News One", "http://h/live/u/p/1.ts", id = "1")
        val sport = Channel("Sport Two", "http://h/live/u/p/2.ts", id = "2")
        // Morning News began 10 min ago and ends in 20, so it is shown as LIVE; Cup Final starts
        // in one hour and runs 90 min.
        val listings = listOf(
            QueryResult(news, "Morning News", now - 600_000, now + 1_200_000, true),
            QueryResult(sport, "Cup Final", now + 3_600_000, now + 9_000_000, true),
        )
        val played = ArrayList<Any?>()
        val none = B2.c_2 { n2.n_2.a }
        val screen = Screens {
            // The set holding id "2" marks Sport Two, which is then shown with a star.
            ScheduleUi.scheduleScreen("TV Guide", false, emptyList<Any>(), listings, B2.c_2 { played.add(it); n2.n_2.a }, B2.a { n2.n_2.a },
                setOf("2"), none, none, none, none, none, emptyList<Any>(), null, null, true, L.p_2.of(currentComposer), 0, 0)
        }
        var dump = screen.dump()
        assertTrue(dump, dump.contains("TV Guide") && dump.contains("News One") && dump.contains("\u2605 Sport Two"))
        assertTrue(dump, dump.contains("[Morning News LIVE") && dump.contains("[Cup Final"))
        screen.click("Cup Final")
        assertEquals(listOf(sport), played)
        // After the choice, the first non-blank line of the dump names the chosen programme.
        assertTrue(screen.dump(), screen.dump().lines().first { it.isNotBlank() }.contains("Cup Final"))
        screen.click("List view")
        dump = screen.dump()
        assertTrue(dump, dump.contains("Channel listings") && dump.contains("2 programmes") && dump.contains("GUIDE"))
    }
}
