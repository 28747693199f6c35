/*
 * Drives two multi-view composables directly with fixed arguments and reads their rendered text.
 * One is the notice shown when a set carries too few streams; the other is a picker row, checked
 * for how it answers D-pad focus and OK.
 */
package app.player

import androidx.compose.runtime.currentComposer
import app.Screens
import base.ItemEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiViewScreensTest {
    @Test
    fun singleStreamNoticeQuotesTheStreamCount() {
        // With a count of 1 and no item, the notice explains the single picture and offers no way
        // to ask for another screen.
        val one = Screens { MultiViewScreens.singleStreamNotice(1, null, {}, ui.ModifierCompanion.instance, L.p_2.of(currentComposer), 0) }
        assertTrue(one.dump(), one.dump().contains("only show one picture"))
        assertTrue(!one.dump().contains("Ask for another screen"))
        val three = Screens {
            MultiViewScreens.singleStreamNotice(3, ItemEntry("News", "http://x/1.ts"), {}, ui.ModifierCompanion.instance, L.p_2.of(currentComposer), 0)
        }
        val dump = three.dump()
        assertTrue(dump, dump.contains("This television carries 3 streams, and multi view needs at least two side by side."))
        assertTrue(dump, dump.contains("[Ask for another screen]"))
    }

    @Test
    fun okOnAFocusedPickerRowReachesItsKeyHandler() {
        var clicks = 0
        // The row's click lambda counts presses, so the OK below can be checked as exactly one
        // call.
        val screen = Screens { MultiViewScreens.pickerRow("Channel A", true, false, { clicks++ }, null, L.p_2.of(currentComposer), 0, 16) }
        // DOWN moves focus onto the row, and the dump then marks the focused entry with a leading
        // "> ".
        assertTrue(screen.key("DOWN"))
        assertTrue(screen.dump(), screen.dump().contains("> [Channel A]"))
        assertTrue(screen.key("OK"))
        assertEquals(1, clicks)
    }
}
