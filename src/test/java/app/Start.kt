package app

import friends.FriendsServer
import java.io.File
import kotlin.system.exitProcess
import markets.MarketServer
import notices.NoticeServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signin.SignInService
import sports.SportsFeed
import tuner.TunerServer
import xtream.XtreamPanel

/**
 * The start command (README): the stand-in servers on loopback, then the app under Robolectric.
 * It prints the screen, then runs each action read from stdin (click TEXT, key NAME, type TEXT,
 * back, dump, quit) and prints the screen after it.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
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
        val panel = XtreamPanel.start(File("stubs/xtream/panel.json"), Integer.getInteger("panel.port", 25461))
        val feed = SportsFeed.start(File("stubs/sports/feed.json"), 0)
        System.setProperty("nova.sports.url", feed.baseUrl())
        SignInService.addAccount("demo@example.com", panel.address(), "demo", "demo-pass")
        val friends = FriendsServer.start(mapOf("482913" to "Ana"))
        System.setProperty("nova.friends.url", friends.url())
        val markets = MarketServer.start(File("stubs/markets/markets.json"))
        System.setProperty("nova.markets.url", markets.url())
        val notices = NoticeServer.start(File("stubs/notices/notices.json"))
        System.setProperty("nova.notices.url", notices.url())
        val tuner = TunerServer.start(linkedMapOf("2.1" to "WCBS", "4.1" to "WNBC", "7.1" to "WABC"))
        println("Xtream panel stand-in: ${panel.address()} (accounts in stubs/xtream/panel.json, e.g. demo / demo-pass);")
        println("e-mail sign-in: demo@example.com (the code is printed here); a friend's code: 482913; ZIP code: 10001; antenna tuner: ${tuner.address()}.")
        println("Actions: click TEXT, key NAME, type TEXT, back, dump, quit")
        val app = App().settle()
        println(app.dump())
        for (line in generateSequence(::readLine)) {
            val action = line.trim()
            if (action.isEmpty()) continue
            if (action == "quit") break
            println("\n> $action")
            if (!app.act(action)) println("(nothing to act on)")
            println(app.dump())
        }
        tuner.stop()
        notices.stop()
        markets.stop()
        friends.stop()
        feed.stop()
        panel.stop()
    }
}
