/*
 * Drives the started app end to end against local servers: an Xtream panel started for each test
 * and, where a test calls serveUpdate, an update server whose manifest address goes into the
 * nova.update.url property. Each test signs in through the screens (signedIn) or through a link,
 * then checks screen dumps, HomeViewModel state, the player's current item or the activities
 * started on the shadow application. setUp resets the view-model factory and starts the panel;
 * tearDown cancels the view model's scope, clears its local preferences, stops the servers and
 * clears the property, so no test sees another's state.
 */
package app

import android.content.Intent
import android.net.Uri
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.catalog.HomeViewModel
import app.catalog.RemoteServer
import app.player.PlayerHolder
import app.sports.UpdateState
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import updates.UpdateServer
import xtream.XtreamPanel

/** The jobs the app runs by itself or answers from outside, through the started app. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    private lateinit var panel: XtreamPanel
    /**
     * Null until a test launches the app; tearDown then skips the view-model cleanup, so a test
     * must store its App here.
     */
    private var app: App? = null
    /**
     * Set only by serveUpdate; tearDown stops it when present.
     */
    private var updates: UpdateServer? = null

    @Before
    fun setUp() {
        // Each test has its own Application; the view-model factory keeps the first one it saw.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // Port 0 here, where Start passes a set port; the tests reach the panel only through
        // panel.address().
        panel = XtreamPanel.start(File("stubs/xtream/panel.json"), 0)
    }

    @After
    fun tearDown() {
        app?.let {
            val vm = vm(it)
            // The scope is cancelled before the preferences are cleared, so no job of the view
            // model is still running while they are wiped.
            vm.viewModelScope.cancel()
            runBlocking { vm.localPrefs.edit { prefs -> prefs.clear() } }
        }
        updates?.stop()
        panel.stop()
        // A later test that never calls serveUpdate then launches without an update address.
        System.clearProperty("nova.update.url")
    }

    /**
     * ViewModelProvider on the activity hands back the same HomeViewModel that
     * MainActivity.offerIntent gets, so tests read the state the screens show.
     */
    private fun vm(app: App) = ViewModelProvider(app.activity)[HomeViewModel::class.java]

    /** Signs in with the demo account and passes the pairing and country gates. */
    private fun signedIn(): App {
        // The field is set before any click, so tearDown cleans up even when sign-in fails part
        // way.
        val app = App().settle().also { this.app = it }
        app.act("click Get started")
        // The form's fields are server, user and password; DOWN moves between them, and each act
        // settles afterwards.
        for (action in listOf("type " + panel.address(), "key DOWN", "type demo", "key DOWN", "type demo-pass", "click Sign in")) {
            app.act(action)
        }
        app.until("Pair your phone").act("click Done")
        app.until("Where do you watch?").act("click Show me everything")
        return app
    }

    /** Settles until the screen shows [text] (at most 20 s). */
    private fun App.until(text: String): App {
        val end = System.currentTimeMillis() + 20_000
        // Returns even when the text never shows, so callers still assert on the dump and report
        // it.
        while (!dump().contains(text) && System.currentTimeMillis() < end) settle(500)
        return this
    }

    private fun serveUpdate(minVersionCode: Int) {
        // minVersionCode decides the kind of offer: serveUpdate(0) gives an optional update with
        // Live TV still shown, serveUpdate(5) gives the "Update required" screen without it.
        val release = JSONObject().put("versionCode", 999).put("versionName", "9.9").put("notes", "Faster guide.")
            .put("minVersionCode", minVersionCode).put("requiredReason", "This version fixes playback.")
        // The body length is checked below: the downloaded apk must be 300,000 bytes.
        updates = UpdateServer.start(release, ByteArray(300_000) { it.toByte() })
        // Set before signedIn launches the app, so the app sees the update server from its first
        // start.
        System.setProperty("nova.update.url", updates!!.manifestUrl())
    }

    @Test
    fun aNewerReleaseIsDownloadedAndOffered() {
        serveUpdate(0)
        val app = signedIn()
        // The cast throws when the download has not reached Ready by the end of sign-in.
        val ready = vm(app).updateState.value as UpdateState.Ready
        assertEquals(999L, ready.release.versionCode)
        assertEquals(300_000L, ready.apk.length())
        val home = app.dump()
        assertTrue(home, home.contains("Update available") && home.contains("Version 9.9 is ready to install.") && home.contains("[Live TV]"))
        app.act("click Install now")
        val install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The content URI carries the release's version code, 999.
        assertEquals("content://com.emprezario.novatv.updates/updates/update-999.apk", install.data.toString())
    }

    /** A request of the paired phone to the TV's remote server: its answer. */
    private fun phone(path: String): String {
        // The code is appended after the path's query, so a path must end in "?" or "&": "/state?"
        // becomes "/state?&code=CODE".
        val code = vm(app!!).remoteCode.value
        val connection = URL("http://127.0.0.1:${RemoteServer.port}$path&code=$code").openConnection() as HttpURLConnection
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    @Test
    fun thePhoneTunesAChannelPressesKeysAndTypes() {
        val app = signedIn()
        val channel = vm(app).uiState.value.channels.first { it.name == "Newsroom 24" }
        assertTrue(phone("/state?").contains("\"name\":\"Newsroom 24\""))
        // The stream address is URL-encoded because it holds ":" and "/" characters.
        assertEquals("ok", phone("/command?command=tune&url=" + URLEncoder.encode(channel.url, "UTF-8")))
        app.settle()
        assertEquals(channel.url, playing())
        assertEquals("ok", phone("/command?command=key&k=chup"))
        app.settle()
        // The chup key moves to another channel, so the playing address must differ from the tuned
        // one.
        assertTrue(app.dump(), playing() != channel.url)
        assertEquals("ok", phone("/command?command=key&k=home"))
        assertTrue(app.settle().dump().contains("[Live TV]"))
        app.act("click Search")
        // The stream the phone tuned stays in the small window.
        assertTrue(app.dump(), app.dump().contains("Picture in picture"))
        app.act("key DOWN")
        assertEquals("ok", phone("/command?command=type&q=weather"))
        // The dump shows the typed query in braces, so "{weather}" proves the phone's text reached
        // the field.
        assertTrue(app.dump(), app.settle().dump().contains("{weather}"))
    }

    /**
     * Every step throws on null, so this fails the test when nothing is playing.
     */
    private fun playing() = PlayerHolder.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

    @Test
    fun anXtreamLinkSignsIn() {
        // MainActivity.offerIntent sends the xtream scheme to SignInCallback, which signs in with
        // the u and p of the link.
        val link = Uri.parse("xtream://${panel.address()}/?u=demo&p=demo-pass")
        val app = App(Intent(Intent.ACTION_VIEW, link)).settle().also { this.app = it }
        app.act("click Get started")
        assertTrue(app.until("Pair your phone").dump(), app.dump().contains("Pair your phone"))
        assertEquals("demo", vm(app).activeAccount?.user)
    }

    @Test
    fun aStreamLinkOnAColdStartPlaysOnceTheChannelsHaveIt() {
        // An http link goes to HomeViewModel.openDeepLink; stream 102 on the panel under the demo
        // account.
        val link = "http://${panel.address()}/live/demo/demo-pass/102.ts"
        // restart keeps the app's data, so the account stays signed in while the link arrives
        // before the channel list has loaded.
        val app = signedIn().restart(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        app.act("click Get started")
        // The pairing gate may or may not come up again after the restart.
        if (app.dump().contains("Pair your phone")) app.act("click Done")
        assertTrue(app.dump(), app.dump().contains("Ch 102") && playing() == link)
    }

    @Test
    fun aRequiredReleaseBlocksTheApp() {
        serveUpdate(5)
        val app = signedIn()
        val screen = app.dump()
        assertTrue(screen, screen.contains("Update required") && screen.contains("This version fixes playback.") && screen.contains("[Install now]") && !screen.contains("Live TV"))
    }
}
