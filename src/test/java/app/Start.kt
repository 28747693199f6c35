/*
 * Runs the app interactively from the command line. main runs the single test method
 * StartSession.run through JUnit so that Robolectric builds its sandbox, prints any failure traces
 * and exits with 0 or 1. run starts the local servers, publishes their addresses as nova.* system
 * properties before App() launches, prints sign-in hints, then reads actions from stdin until
 * "quit" or end of input, printing the screen after each. The servers stop in the reverse of their
 * start order.
 */
package app

import catalog.CatalogMirror
import friends.FriendsServer
import android.provider.Settings
import java.io.File
import kotlin.system.exitProcess
import lines.LinesServer
import markets.MarketServer
import notices.NoticeServer
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import signin.SignInService
import sports.SportsFeed
import trending.TrendingServer
import tuner.TunerServer
import updates.UpdateServer
import xtream.XtreamPanel

/**
 * The start command (README): the stand-in servers on loopback, then the app under Robolectric.
 * It prints the screen, then runs each action read from stdin (click TEXT, key NAME ..., type TEXT,
 * back, open URI, restart, dump, quit) and prints the screen after it. The update server offers
 * release `update.version` (the app's own version unless set), required from `update.min`.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        // Request.method selects only StartSession.run, which is what gets the Robolectric runner.
        val result = JUnitCore().run(Request.method(StartSession::class.java, "run"))
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Robolectric's sandbox around the session: JUnit starts it. */
@RunWith(RobolectricTestRunner::class)
class StartSession {
    @Test
    fun run() {
        // The panel.port property sets the panel's port, 25461 unless given.
        val panel = XtreamPanel.start(File("stubs/xtream/panel.json"), Integer.getInteger("panel.port", 25461))
        val feed = SportsFeed.start(File("stubs/sports/feed.json"), 0)
        System.setProperty("nova.sports.url", feed.baseUrl())
        System.setProperty("nova.events.url", feed.eventsUrl())
        val trending = TrendingServer.start(File("stubs/trending/titles.json"))
        System.setProperty("nova.trending.url", trending.url())
        // Lets e-mail sign-in resolve that address to the panel's demo account.
        SignInService.addAccount("demo@example.com", panel.address(), "demo", "demo-pass")
        val friends = FriendsServer.start(mapOf("482913" to "Ana"))
        System.setProperty("nova.friends.url", friends.url())
        val markets = MarketServer.start(File("stubs/markets/markets.json"))
        System.setProperty("nova.markets.url", markets.url())
        val notices = NoticeServer.start(File("stubs/notices/notices.json"))
        System.setProperty("nova.notices.url", notices.url())
        val lines = LinesServer.start(File("stubs/lines/lines.json"))
        System.setProperty("nova.lines.url", lines.url())
        // linkedMapOf keeps the tuner's channels in the order listed.
        val tuner = TunerServer.start(linkedMapOf("2.1" to "WCBS", "4.1" to "WNBC", "7.1" to "WABC"))
        val mirror = CatalogMirror.start(panel)
        System.setProperty("nova.catalog.url", mirror.url())
        System.setProperty("nova.catalog.hosts", panel.address())
        val context = RuntimeEnvironment.getApplication()
        // By default the offered release is the installed package's own longVersionCode, so it is
        // not newer; update.version overrides it, and versionName is "$version.0".
        val version = java.lang.Long.getLong("update.version", context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode)
        val min = java.lang.Long.getLong("update.min", 0)
        val release = JSONObject().put("versionCode", version).put("versionName", "$version.0").put("minVersionCode", min)
            .put("requiredReason", if (min > 0) "Versions before $min.0 can no longer play the provider's streams." else null)
        // A body of 200,000 zero bytes is served as the release's package.
        val updates = UpdateServer.start(release, ByteArray(200_000))
        System.setProperty("nova.update.url", updates.manifestUrl())
        println("Xtream panel stand-in: ${panel.address()} (accounts in stubs/xtream/panel.json, e.g. demo / demo-pass);")
        println("e-mail sign-in: demo@example.com (the code is printed here); a friend's code: 482913; ZIP code: 10001; antenna tuner: ${tuner.address()};")
        println("the panel's catalogue comes through the catalogue mirror at ${mirror.url()}.")
        // This television's Android id, which the line service knows it by.
        val device = "5e1f0c2a9b7d3e44"
        // The line service matches this device's lines by the Android id written here.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, device)
        println("line service: ${lines.url()} (this television's lines in stubs/lines/lines.json, under its id \"$device\");")
        // The remote port is read from nova.remote.port, 8765 unless given, for this printed hint.
        println("phone remote: 127.0.0.1:${Integer.getInteger("nova.remote.port", 8765)} (with the code the TV shows); update server: release $version, required from $min.")
        println("Actions: click TEXT, key NAME ..., type TEXT, back, open URI, restart, dump, quit")
        val app = App().settle()
        println(app.dump())
        // readLine returns null at end of input, which ends the sequence and the session.
        for (line in generateSequence(::readLine)) {
            val action = line.trim()
            if (action.isEmpty()) continue
            if (action == "quit") break
            println("\n> $action")
            // act returns false when it found nothing to act on; the screen is printed either way.
            if (!app.act(action)) println("(nothing to act on)")
            println(app.dump())
        }
        updates.stop()
        mirror.stop()
        tuner.stop()
        lines.stop()
        notices.stop()
        markets.stop()
        friends.stop()
        trending.stop()
        feed.stop()
        panel.stop()
    }
}
