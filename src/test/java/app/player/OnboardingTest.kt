/*
 * Walks the onboarding flow through its steps and checks the country filter screen. The first test
 * holds the step in a state object it passes in, so it can read which step a button moved to. It
 * also records what the finish callback receives. The second test collects every value handed to
 * the filter screen's pick callbacks in one list, so their order can be checked.
 */
package app.player

import androidx.compose.runtime.currentComposer
import app.Screens
import app.sports.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Test
    fun stepsMoveOnAndBack() {
        val categories = listOf(n2.g("US| News", 2), n2.g("US| Sports", 1), n2.g("UK| Drama", 1))
        val channels = mapOf("US| News" to listOf(Channel("CNN", "http://x/1", id = "1")))
        // Starts on Countries; the content writes each new step here, which the check after Next
        // reads.
        val step = L.d_2.R(OnboardingStep.Countries)
        var done: Any? = null
        // One do-nothing callback shared by every slot this test does not watch.
        val none = B2.c_2 { }
        val screen = Screens {
            OnboardingScreensKt.onboardingContent(
                categories, channels, emptySet<String>(), emptySet<String>(), false, null, null, none,
                emptySet<String>(), emptySet<String>(), none, none, emptySet<String>(), none, step,
                B2.e_2 { groups, _ -> done = groups }, L.p_2.of(currentComposer), 0, 0,
            )
        }
        val first = screen.dump()
        assertTrue(first.contains("Where do you watch?"))
        // The default country is picked; its tile has the focus.
        assertTrue(first.contains("> [\uD83C\uDDFA\uD83C\uDDF8 United States 2 channels \u2713]"))

        screen.click("Choose groups")
        val groups = screen.dump()
        assertTrue(groups.contains("What do you want to watch?"))
        assertTrue(groups.contains("All on \u2014 press for none"))

        // Back from the group chooser returns to the country step rather than leaving the flow.
        screen.back()
        assertTrue(screen.dump().contains("Where do you watch?"))
        screen.click("Next")
        assertEquals(OnboardingStep.Genres, step.value)
        assertTrue(screen.dump().contains("What do you love to watch?"))

        screen.click("Back")
        // Skipping all choices finishes the flow with an empty set of groups.
        screen.click("Show me everything")
        assertEquals(emptySet<String>(), done)
    }

    @Test
    fun countriesScreenTogglesCountriesAndCategories() {
        val countries = app.sports.LocaleCodes.groupByCountry(listOf(n2.g("US| News", 2), n2.g("UK| Drama", 1)))
        val picked = ArrayList<Any?>()
        val pick = B2.c_2 { picked.add(it) }
        val screen = Screens {
            SessionFlags.filterScreen(setOf("US| News"), emptySet<String>(), 0, countries, setOf("USA"), pick, pick, pick,
                B2.a { 1 }, B2.a { 1 }, L.p_2.of(currentComposer), 0)
        }
        val shown = screen.dump()
        assertTrue(shown.contains("\u2713 Always") && shown.contains("United Kingdom  \u00b7  Off"))
        screen.click("United Kingdom")
        screen.click("Never")
        // Choosing the UK tile passes its country entry, then Never passes the category name, in
        // that order.
        assertEquals(listOf(countries[1], "US| News"), picked)
    }
}
