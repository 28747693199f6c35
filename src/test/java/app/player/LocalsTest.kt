/*
 * Checks that typing a zip code on the pairing-code screen and choosing to find local channels
 * brings up the matching market's stations. A stub market server stands behind the lookup. The
 * server is started and its URL published as a system property when the test class is built, and
 * both are undone after the test.
 */
package app.player

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.Screens
import app.catalog.ChannelActionHandler
import app.catalog.HomeViewModel
import java.io.File
import markets.MarketServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalsTest {
    /**
     * Runs once per test instance, so the property is already set before the screen below is
     * built.
     */
    private val markets = MarketServer.start(File("stubs/markets/markets.json")).also { System.setProperty("nova.markets.url", it.url()) }

    @After
    fun tearDown() {
        markets.stop()
        System.clearProperty("nova.markets.url")
    }

    @Test
    fun aZipCodeFindsItsMarket() {
        // Each test has its own Application; the view-model factory keeps the first one it saw.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val screen = Screens { PairingCodeScreen("123456", ChannelActionHandler(viewModel<HomeViewModel>(), 18), {}) }
        screen.key("DOWN")
        screen.type("10001")
        screen.click("Find local channels")
        val end = System.currentTimeMillis() + 5_000
        // Polls for up to 5 s, moving the screen's clock 50 ms each round, because the text does
        // not appear at once.
        while (!screen.dump().contains("Local stations for New York.") && System.currentTimeMillis() < end) screen.advance(50)
        assertTrue(screen.dump(), screen.dump().contains("Local stations for New York."))
    }
}
