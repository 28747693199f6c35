package app.player

import app.Screens
import app.catalog.HomeViewModel
import app.sports.incomingShares
import friends.FriendsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    private val friends = FriendsServer.start(mapOf("482913" to "Ana")).also { System.setProperty("nova.friends.url", it.url()) }

    @After
    fun tearDown() {
        friends.stop()
        System.clearProperty("nova.friends.url")
    }

    @Test
    fun aFriendsCodeIsFollowedAndWhatTheySendArrives() {
        val vm = HomeViewModel(RuntimeEnvironment.getApplication())
        val screen = Screens { FollowByCode(vm) }
        screen.key("DOWN")
        screen.type("482913")
        screen.click("Follow")
        val end = System.currentTimeMillis() + 5_000
        while (!screen.dump().contains("You follow Ana") && System.currentTimeMillis() < end) screen.advance(50)
        assertTrue(screen.dump(), screen.dump().contains("Following. They can send you things now."))

        friends.share(vm.remoteCode.value, "Ana", "", "Newsroom 24")
        while (incomingShares().value == null && System.currentTimeMillis() < end + 5_000) Thread.sleep(20)
        assertEquals("Ana", incomingShares().value?.sender)
    }
}
