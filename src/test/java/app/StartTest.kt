package app

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.catalog.HomeViewModel
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import trending.TrendingServer
import xtream.XtreamPanel

/** The app launched as Android does, through its gates against the stand-in Xtream panel. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var panel: XtreamPanel
    private lateinit var app: App

    @Before
    fun setUp() {
        panel = XtreamPanel.start(File("stubs/xtream/panel.json"), 0)
    }

    @After
    fun tearDown() {
        // The view models of all tests share one application and so one preferences store.
        val vm = ViewModelProvider(app.activity)[HomeViewModel::class.java]
        vm.viewModelScope.cancel()
        runBlocking { vm.localPrefs.edit { it.clear() } }
        panel.stop()
    }

    /** Past the intro, signs in with [user] and [pass] typed into the form. */
    private fun signIn(user: String, pass: String) {
        app = App().settle()
        assertTrue(app.dump().contains("Welcome to Nova TV"))
        app.act("click Get started")
        for (action in listOf("type " + panel.address(), "key DOWN", "type $user", "key DOWN", "type $pass", "click Sign in")) {
            assertTrue(action + "\n" + app.dump(), app.act(action))
        }
    }

    @Test
    fun aGoodAccountPassesTheGatesToHome() {
        signIn("demo", "demo-pass")
        assertTrue(app.dump().contains("Pair your phone"))
        app.act("click Done")
        assertTrue(app.dump().contains("Where do you watch?"))
        app.act("click Show me everything")
        val home = app.dump()
        assertTrue(home, home.contains("[US| News (2)]") && home.contains("[Live TV]"))
        app.act("click Live TV")
        assertTrue(app.dump().contains("[Newsroom 24]"))
    }

    @Test
    fun trendingTitlesShowInMoviesAndTheSearch() {
        val trending = TrendingServer.start(File("stubs/trending/titles.json"))
        System.setProperty("nova.trending.url", trending.url())
        try {
            signIn("demo", "demo-pass")
            app.act("click Done")
            app.act("click Show me everything")
            app.act("click Movies")
            assertTrue(app.dump(), app.dump().substringAfter("Trending Now").substringBefore("Action").contains("[Harbour Lights (2019)]"))
            app.act("back")
            for (action in listOf("click Search", "key DOWN", "type north")) app.act(action)
            assertTrue(app.dump(), app.dump().substringAfter("In theaters").contains("[Northern Crossing (2026)]"))
        } finally {
            System.clearProperty("nova.trending.url")
            trending.stop()
        }
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        signIn("demo", "wrong")
        assertTrue(app.dump().contains("The server did not accept this username and password."))
    }

    @Test
    fun anExpiredAccountStopsAtTheSubscriptionScreen() {
        signIn("old", "old-pass")
        assertTrue(app.dump().contains("Your subscription has expired"))
        app.act("click Check again")
        assertFalse(app.act("click Live TV"))
        assertTrue(app.dump().contains("Your subscription has expired"))
    }
}
