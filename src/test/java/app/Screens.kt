package app

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import renderer.Host

/** Shows composable content in a ComponentActivity under Robolectric and drives it like a user. */
class Screens(content: @Composable () -> Unit) {
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val host: Host

    init {
        activity.setContent(content)
        host = Host.of(activity)!!
        settle()
    }

    /** Runs the main looper (frames, effects, recomposition) until nothing is waiting. */
    fun settle(): Screens {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(50) {
            looper.idleFor(Duration.ofMillis(20))
            if (host.idle && looper.isIdle) return this
        }
        return this
    }

    /** Lets [millis] of time pass on the main looper (delays in effects). */
    fun advance(millis: Long): Screens {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        return settle()
    }

    fun dump(): String = host.dump()
    fun click(text: String): Boolean = host.click(text).also { settle() }
    fun key(name: String): Boolean = host.key(name).also { settle() }
    fun type(text: String): Boolean = host.type(text).also { settle() }
    fun back(): Boolean = host.back().also { settle() }
}
