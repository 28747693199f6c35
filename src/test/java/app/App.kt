package app

import android.content.Intent
import android.os.Looper
import com.emprezario.novatv.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import renderer.Host

/** The app as Android starts it: MainActivity launched from the launcher (or with [intent]) under Robolectric, used like a TV through its host. */
class App(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    private val host = Host.of(activity)!!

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

    /** One typed action (click TEXT, key NAME, type TEXT, back, dump), then settles; false when it found nothing to act on. */
    fun act(action: String): Boolean {
        val verb = action.substringBefore(' ')
        val arg = action.substringAfter(' ', "")
        // A click waits up to 30 s for its button: the screen may still be loading the one before.
        val end = System.currentTimeMillis() + 30_000
        while (verb == "click" && !host.dump().contains(arg) && System.currentTimeMillis() < end) settle(1_000)
        val done = runCatching {
            when (verb) {
                "click" -> host.click(arg)
                "key" -> host.key(arg)
                "type" -> host.type(arg)
                "back" -> host.back()
                "dump" -> true
                else -> false
            }
        }.getOrDefault(false)
        settle()
        return done
    }
}
