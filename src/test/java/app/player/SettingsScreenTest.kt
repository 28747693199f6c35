/*
 * Walks the settings menu with a real HomeViewModel. It checks focus moving between sections, and
 * a switch whose new value is written to the app's preferences store. It also covers picking a
 * room, the Advanced section once it is unlocked, and the Done callback.
 */
package app.player

import app.Screens
import app.catalog.HomeViewModel
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.sports.AppDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @Test
    fun menuShowsSectionsAndTheirCards() {
        // Built directly on the Robolectric application rather than obtained from a provider.
        val vm = HomeViewModel(RuntimeEnvironment.getApplication())
        var done = false
        val screen = Screens { SettingsScreen(vm, { done = true }, {}, {}, {}) }
        val first = screen.dump()
        assertTrue(first.contains("> [\uD83D\uDC64 Your account]") && first.contains("Switch account"))
        assertTrue(first.contains("[\u2753 Help]") && !first.contains("Advanced"))

        // Down moves the focus to the next entry, whose section then shows.
        screen.key("DOWN")
        assertTrue(screen.dump().contains("Pair your phone"))

        screen.click("This device")
        screen.click("Open the last channel at start: Off")
        val store = AppDataStore.from(RuntimeEnvironment.getApplication())
        var saved: Boolean? = null
        // The write is not awaited here, so the store is read up to 50 times, 20 ms apart, until
        // the key holds true.
        for (i in 0 until 50) {
            saved = runBlocking { store.data.first()[booleanPreferencesKey("resume_on_start")] }
            if (saved == true) break
            Thread.sleep(20)
        }
        assertEquals(true, saved)
        // Recomposes so the label shows the saved value.
        screen.settle()
        assertTrue(screen.dump().contains("[Open the last channel at start: On]"))

        screen.click("Choose a room")
        screen.click("Den")
        assertTrue(screen.dump().contains("This set is the Den."))

        // Advanced stays hidden until the view model unlocks it; settle lets the menu show it.
        vm.setAdvancedUnlocked(true)
        screen.settle()
        screen.click("Advanced")
        assertTrue(screen.dump().contains("Lock Advanced"))

        screen.click("Done")
        assertTrue(done)
    }
}
