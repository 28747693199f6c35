/*
 * Tests HomeViewModel on its own, made through ViewModelProvider on a bare activity, against a
 * local panel server started fresh for each test. Part of its work runs on the main looper and
 * part on IO threads, so await alternates idling the looper with short sleeps until a condition
 * holds. Most tests sign in through loginAccount, wait for isSigningIn to clear and for the
 * channel list, then check the state flows and the callback classes the screens read. tearDown
 * cancels the scope and clears the preferences store, which all tests share.
 */
package app.catalog

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.sports.groupByCountry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xtream.XtreamPanel

/** The view model as HomeScreen's viewModel() makes it, against the stand-in Xtream panel. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /**
     * The unreachable-panel test restarts this, so tearDown stops whichever panel is current.
     */
    private lateinit var panel: XtreamPanel
    private lateinit var vm: HomeViewModel

    @Before
    fun setUp() {
        panel = XtreamPanel.start(File("stubs/xtream/panel.json"), 0)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        vm = ViewModelProvider(activity)[HomeViewModel::class.java]
        // Each test begins only after the view model reports ready.
        await { vm.isReady.value }
    }

    @After
    fun tearDown() {
        // The view models of all tests share one application and so one preferences store.
        vm.viewModelScope.cancel()
        // Cleared after the scope is cancelled, so no running job writes back into the shared
        // store.
        runBlocking { vm.localPrefs.edit { it.clear() } }
        panel.stop()
    }

    /** Runs the main looper until [done] holds (the IO work runs on its own threads). */
    private fun await(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        // At most 1000 rounds; each advances the main looper 10 ms, then sleeps 5 ms so the IO
        // threads can progress.
        repeat(1000) {
            looper.idleFor(Duration.ofMillis(10))
            // Checked right after idling, so a condition already met costs one round.
            if (done()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    private fun signIn(user: String, pass: String) {
        // The last argument is null in every sign-in here.
        vm.loginAccount(panel.address(), user, pass, null)
        // Returns once the attempt has finished, whether it succeeded or failed.
        await { !vm.isSigningIn.value }
    }

    private fun signInWithChannels() {
        signIn("demo", "demo-pass")
        // Both conditions together: a test continues only when the channel load has finished, not
        // merely begun.
        await { vm.uiState.value.channels.isNotEmpty() && !vm.uiState.value.isLoading }
    }

    @Test
    fun signingInFillsTheAccountAndLoadsTheChannels() {
        signInWithChannels()
        assertEquals("demo", vm.account.value!!.user)
        assertEquals(LoggedIn, vm.signInState.value)
        val names = vm.uiState.value.channels.map { it.url }
        // The channel urls carry the panel's stream ids, so finding /101. shows the panel's list
        // was loaded.
        assertTrue(names.any { it.contains("/101.") })
        // The guide state must be a LibraryState holding the same list as the UI state; the cast
        // fails otherwise.
        assertEquals(vm.uiState.value.channels, (vm.guideState.value as LibraryState).channels)
        // The movies and series load after the channels.
        await { vm.uiState.value.movies.isNotEmpty() && vm.uiState.value.series.isNotEmpty() }
        assertTrue(vm.uiState.value.seriesCategories.any { it.first == "Crime" })
    }

    @Test
    fun theDownloadsShowTheirProgressWhileTheyRun() {
        // Synchronized because the collectors may add from other threads while the test thread
        // reads.
        val seen = java.util.Collections.synchronizedList(ArrayList<String>())
        // Unconfined starts collecting at once, before signIn, so the first progress value is not
        // missed; null values are skipped.
        vm.viewModelScope.launch(Dispatchers.Unconfined) { vm.loadProgress.collect { p -> p?.let { seen += "load: ${it.label}" } } }
        vm.viewModelScope.launch(Dispatchers.Unconfined) { vm.catalogProgress.collect { p -> p?.let { seen += "catalogue: ${it.label}" } } }
        signInWithChannels()
        await { vm.uiState.value.movies.isNotEmpty() }
        // distinct folds repeated labels; the order shows the channel download is reported before
        // the catalogue.
        assertEquals(listOf("load: Downloading channels", "catalogue: Downloading the movie catalogue"), seen.distinct())
        // Both progress flows are back to null once their work has ended.
        assertNull(vm.loadProgress.value)
        assertNull(vm.catalogProgress.value)
    }

    @Test
    fun favouritesAndHistoryChangeTheFlowsHomeScreenReads() {
        signInWithChannels()
        val channel = vm.uiState.value.channels.first()
        // A first toggle adds the channel; the second below removes it.
        vm.toggleFavourite(channel)
        assertEquals(listOf(channel.url), vm.favorites.value)
        assertTrue(channel.url in vm.favoriteChannelIds.value)
        assertEquals(listOf(channel), vm.favoriteChannels())
        vm.toggleFavourite(channel)
        assertTrue(vm.favorites.value.isEmpty())

        vm.addHistory(channel)
        assertEquals(channel, vm.recentChannels.value.first())
        // nowPlaying holds the name and url of the channel last added to history.
        assertEquals(channel.name to channel.url, vm.nowPlaying.value)
    }

    @Test
    fun anActiveAccountPassesTheSubscriptionGate() {
        signIn("demo", "demo-pass")
        await { vm.subscription.value != null }
        assertFalse(vm.subscription.value!!.isExpired)
        assertEquals(2, vm.subscription.value!!.maxConnections)
    }

    @Test
    fun theCategoryAndCountryFiltersChangeTheChannels() {
        signInWithChannels()
        val all = vm.uiState.value.channels
        // More than one group, so hiding groups can leave some channels out.
        assertTrue(all.map { it.group }.toSet().size > 1)

        vm.setHiddenCategories(setOf("US| News"), emptySet())
        await { vm.uiState.value.channels.size < all.size }
        // After this call only channels of the US| News group remain.
        assertTrue(vm.uiState.value.channels.all { it.group == "US| News" })

        // The Countries screen's toggle (ViewModelCallback 6): with every group shown, turning
        // Poland off keeps every other country's groups.
        vm.setHiddenCategories(emptySet(), emptySet())
        // Waits for the full list before toggling a country.
        await { vm.uiState.value.channels.size == all.size }
        // rawChannels is the unfiltered list, grouped here by country code.
        val poland = groupByCountry(vm.uiState.value.rawChannels).first { it.code == "PL" }
        // Each entry of the country carries a group name in d.
        val polishGroups = poland.entries.map { it.d as String }.toSet()
        // The first invoke turns the country off; the second below turns it on again.
        ChannelActionHandler(vm, 6).invoke(poland)
        await { vm.uiState.value.channels.size < all.size }
        assertTrue(vm.uiState.value.channels.none { it.group in polishGroups })
        // The exact count, all minus the country's channels, shows that no other country lost any.
        assertEquals(all.size - all.count { it.group in polishGroups }, vm.uiState.value.channels.size)
        // Turning it on again brings its channels back.
        ChannelActionHandler(vm, 6).invoke(poland)
        await { vm.uiState.value.channels.any { it.group in polishGroups } }
    }

    @Test
    fun theChannelsTheOperatorHidAreLeftOut() {
        // Stores hidden channel 102 before sign-in, so the first load already leaves it out.
        runBlocking { vm.localPrefs.edit { it[app.sports.HIDDEN_CHANNELS] = """{"ids":[102]}""" } }
        try {
            signInWithChannels()
            val urls = vm.uiState.value.channels.map { it.url }
            assertTrue(urls.any { it.contains("/101.") } && urls.none { it.contains("/102.") })
        } finally {
            // hiddenChannels is process-wide, so it is reset whether or not the test passed, or
            // later tests would miss channel 102.
            app.sports.hiddenChannels = emptySet()
        }
    }

    @Test
    fun aTonightPickIsRecordedOnceAndAgainCancelled() {
        // Home's tonight pick (ViewModelStateCallback 1), reading the reminders as HomeScreen does.
        val onPick = ViewModelStateCallback(vm, object : androidx.compose.runtime.State<Any?> {
            // Reads the live reminders, so the callback sees the current list on each invoke.
            override val value: Any? get() = vm.reminders.value
        }, 1)
        val pick = app.sports.TonightPick("Lakers @ Celtics", "Stadium One", "http://x/live/103.ts", "11:59 PM")
        // The first invoke records a reminder for the pick's channel; the second, identical one
        // removes it.
        onPick.invoke(pick)
        assertEquals(listOf("Stadium One"), vm.reminders.value.map { it.channelName })
        onPick.invoke(pick)
        assertTrue(vm.reminders.value.isEmpty())
    }

    @Test
    fun theChannelCallbacksKeepHistoryAndFavourites() {
        signInWithChannels()
        val channel = vm.uiState.value.channels.last()
        // After the callbacks with indexes 2 and 3, the channel is both the only recent channel
        // and the only favourite.
        ChannelActionHandler(vm, 2).invoke(channel)
        ChannelActionHandler(vm, 3).invoke(channel)
        assertEquals(listOf(channel), vm.recentChannels.value)
        assertEquals(listOf(channel), vm.favoriteChannels())
        // A channel number finds its channel id (the remote's number entry).
        assertEquals(channel.id, ChannelActionHandler(vm, 0).invoke(channel.number))
    }

    @Test
    fun anUnreachablePanelIsNotTakenForARejectedAccount() {
        val address = panel.address()
        // The address is kept, but nothing answers there once the panel stops.
        panel.stop()
        vm.loginAccount(address, "demo", "demo-pass", null)
        await { !vm.isSigningIn.value }
        // A failed attempt leaves no account, and the message is about reaching the panel, not a
        // rejected password.
        assertNull(vm.account.value)
        assertTrue(vm.signInError.value!!.startsWith("Could not reach"))
        // Restarted so tearDown has a running panel to stop.
        panel = XtreamPanel.start(File("stubs/xtream/panel.json"), 0)
    }

    @Test
    fun theSignInIsKeptForTheNextStart() {
        signInWithChannels()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A second activity gives a second view model, which must load the account the first one
        // stored.
        val next = ViewModelProvider(activity)[HomeViewModel::class.java]
        await { next.account.value != null }
        assertEquals("demo", next.account.value!!.user)
    }

    @Test
    fun savingAMovieSnapshotsTheProfilePlaylist() {
        signInWithChannels()
        val source = File(vm.getContext().filesDir, "playlists")
        await { vm.uiState.value.movies.isNotEmpty() }
        val movie = vm.uiState.value.movies.first()
        // Saving a movie writes the Main profile's playlist file under playlists.
        vm.saveMovie(movie)
        val file = File(source, "main.json")
        // runCatching covers the file being absent, not yet valid JSON or without movies while the
        // save is still running.
        await { runCatching { org.json.JSONObject(file.readText()).getJSONArray("movies").length() > 0 }.getOrDefault(false) }
        val json = org.json.JSONObject(file.readText())
        // The file lists movies by stream id, the saved one first.
        assertEquals(movie.streamId, json.getJSONArray("movies").getInt(0))
        assertEquals("Main", json.getString("name"))
    }
}
