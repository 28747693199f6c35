/*
 * Checks following a friend by code and receiving what they share, against a local friends server
 * whose url goes into a system property. JUnit builds a new instance for each test, so each test
 * gets its own server, which tearDown stops before clearing the property. The first test composes
 * the follow screen with a view model built directly; the second drives the whole app signed in to
 * a local panel and opens a share.
 */
package app.player

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.App
import app.Screens
import app.catalog.HomeViewModel
import app.sports.incomingShares
import friends.FriendsServer
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xtream.XtreamPanel

@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    /**
     * Knows one code, 482913, with its display name; made when the test instance is built, before
     * the test runs.
     */
    private val friends = FriendsServer.start(mapOf("482913" to "Ana")).also { System.setProperty("nova.friends.url", it.url()) }

    @After
    fun tearDown() {
        friends.stop()
        System.clearProperty("nova.friends.url")
    }

    @Test
    fun aFriendsCodeIsFollowedAndWhatTheySendArrives() {
        // Built directly from the application rather than through a ViewModelProvider.
        val vm = HomeViewModel(RuntimeEnvironment.getApplication())
        val screen = Screens { FollowByCode(vm) }
        screen.key("DOWN")
        screen.type("482913")
        screen.click("Follow")
        // One deadline serves both waits: 5 s for the follow to show, then up to 5 s more for the
        // share.
        val end = System.currentTimeMillis() + 5_000
        // Advances the screen in 50 ms steps until the follow shows or the deadline passes.
        while (!screen.dump().contains("You follow Ana") && System.currentTimeMillis() < end) screen.advance(50)
        assertTrue(screen.dump(), screen.dump().contains("Following. They can send you things now."))

        // Sends to this device's remoteCode, with the sender's name and the channel name.
        friends.share(vm.remoteCode.value, "Ana", "", "Newsroom 24")
        // The share is awaited from the test thread with plain sleeps rather than screen steps.
        while (incomingShares().value == null && System.currentTimeMillis() < end + 5_000) Thread.sleep(20)
        assertEquals("Ana", incomingShares().value?.sender)
    }

    @Test
    fun aSharedChannelOpenedPlaysAndItsBannerGoes() {
        val panel = XtreamPanel.start(File("stubs/xtream/panel.json"), 0)
        val app = App().settle()
        val vm = ViewModelProvider(app.activity)[HomeViewModel::class.java]
        try {
            // The sign-in steps are not asserted; a failure shows up only in the final check.
            for (action in listOf("click Get started", "type " + panel.address(), "key DOWN", "type demo", "key DOWN", "type demo-pass",
                    "click Sign in", "click Done", "click Show me everything")) app.act(action)
            friends.share(vm.remoteCode.value, "Ana", "", "Newsroom 24")
            app.act("click Open")
            // A missing media item turns into the string "null", which does not match the channel
            // url, so the check fails rather than throws.
            assertTrue(app.dump(), "Ana sent you" !in app.dump() &&
                PlayerHolder.player?.currentMediaItem?.localConfiguration?.uri.toString() == vm.uiState.value.channels.first { it.name == "Newsroom 24" }.url)
        } finally {
            vm.viewModelScope.cancel()
            runBlocking { vm.localPrefs.edit { it.clear() } }
            panel.stop()
        }
    }
}
