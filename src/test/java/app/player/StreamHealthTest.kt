package app.player

import android.os.Looper
import app.Screens
import app.sports.Channel
import app.sports.EventBatch
import app.sports.TrackSelectionState
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StreamHealthTest {
    /** Serves a 20 s tone at /1080/film.wav that stops for 6 s after its first 3 s, and at /720/film.wav whole. */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        val tone = wav(20)
        createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, tone.size.toLong())
            exchange.responseBody.use { out ->
                if (exchange.requestURI.path.startsWith("/1080/")) {
                    out.write(tone, 0, 44 + 10 * 16000)
                    out.flush()
                    Thread.sleep(6000)
                    out.write(tone, 44 + 10 * 16000, tone.size - 44 - 3 * 16000)
                } else {
                    out.write(tone)
                }
            }
        }
        executor = java.util.concurrent.Executors.newCachedThreadPool()
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun tearDown() = server.stop(0)

    private fun playing() = PlayerHolder.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

    @Test
    fun aStalledStreamSwitchesToItsLowerQuality() {
        val film = Channel("Film", "$base/1080/film.wav", streamId = 7, id = "7")
        val screen = Screens {
            PlayerScreen(listOf(film), 0, {}, emptyMap(), { _, _, _ -> }, emptyList<Any>(), false, {}, emptySet(), {}, null, null,
                {}, emptyList(), emptyList(), EventBatch(emptyList()), null, {}, {}, 0, { _, _, _ -> },
                { _, _ -> }, TrackSelectionState(), {}, false)
        }
        val deadline = System.currentTimeMillis() + 20_000
        while (playing() == film.url && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            screen.advance(100)
            Thread.sleep(20)
        }
        assertEquals("$base/720/film.wav", playing())
        assertTrue(screen.dump(), screen.dump().contains("Optimizing this stream!"))
    }

    /** A WAV tone of [seconds]: 8 kHz, mono, 16-bit. */
    private fun wav(seconds: Int): ByteArray {
        val samples = 8000 * seconds
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + samples * 2); put("WAVE".toByteArray())
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(8000); putInt(16000); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(samples * 2)
        }
        val out = ByteArrayOutputStream().apply { write(header.array()) }
        val data = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        repeat(samples) { data.putShort((Math.sin(it * 2 * Math.PI * 440 / 8000) * 8000).toInt().toShort()) }
        out.write(data.array())
        return out.toByteArray()
    }
}
