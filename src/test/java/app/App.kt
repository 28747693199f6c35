package app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.emprezario.novatv.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import renderer.Host

private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

/** The app as Android starts it: MainActivity launched from the launcher (or with [intent]) under Robolectric, used like a TV through its host. */
class App(intent: Intent = launcher()) {
    private var controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    val activity: MainActivity get() = controller.get()
    private val host get() = Host.of(activity)!!

    /**
     * Runs the main looper while the servers answer on their own threads, until the screen has
     * stayed the same for a while (at most [limitMs]).
     */
    fun settle(limitMs: Long = 20_000): App {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + limitMs
        var last = ""
        var same = 0
        while (same < 15 && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            val now = host.dump()
            if (now == last && host.idle) same++ else same = 0
            last = now
        }
        return this
    }

    fun dump(): String = host.dump()

    /** Finishes the activity and launches MainActivity again (from the launcher, or with [intent]) in this sandbox, its data kept. */
    fun restart(intent: Intent = launcher()): App {
        activity.finish()
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return this
    }

    /**
     * One typed action (click TEXT, key NAME ..., type TEXT, back, open URI, restart, dump), then settles; false when it
     * found nothing to act on. `key` presses its names one after the other without settling; `open` delivers a VIEW
     * intent to the running activity; `restart` is [restart].
     */
    fun act(action: String): Boolean {
        val verb = action.substringBefore(' ')
        val arg = action.substringAfter(' ', "")
        // A click waits up to 30 s for its button: the screen may still be loading the one before.
        val end = System.currentTimeMillis() + 30_000
        while (verb == "click" && !host.dump().contains(arg) && System.currentTimeMillis() < end) settle(1_000)
        val done = runCatching {
            when (verb) {
                "click" -> host.click(arg)
                "key" -> arg.split(' ').map { host.key(it).also { shadowOf(Looper.getMainLooper()).idle() } }.all { it }
                "type" -> host.type(arg)
                "back" -> host.back()
                "open" -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(arg))).let { true }
                "restart" -> restart().let { true }
                "dump" -> true
                else -> false
            }
        }.getOrDefault(false)
        settle()
        return done
    }
}
