package app.player

import androidx.media3.common.Player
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
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamHealthTest {
    /** Lets the 1080p stream go on once it has stalled. */
    private val stalled = CountDownLatch(1)

    /** Serves a 4 s tone at /720/film.wav, and at /1080/film.wav one that stops after its first second until [stalled]. */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        val tone = wav(4)
        createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, tone.size.toLong())
            exchange.responseBody.use { out ->
                if (exchange.requestURI.path.startsWith("/1080/")) {
                    out.write(tone, 0, 44 + 16000)
                    out.flush()
                    stalled.await(10, TimeUnit.SECONDS)
                    out.write(tone, 44 + 16000, tone.size - 44 - 16000)
                } else {
                    out.write(tone)
                }
            }
        }
        executor = Executors.newCachedThreadPool()
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun tearDown() {
        stalled.countDown()
        server.stop(0)
    }

    private fun playing() = PlayerHolder.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

    @Test
    fun aStalledStreamSwitchesToItsLowerQuality() {
        val film = Channel("Film", "$base/1080/film.wav", streamId = 7, id = "7")
        val screen = Screens {
            PlayerScreen(listOf(film), 0, {}, emptyMap(), { _, _, _ -> }, emptyList<Any>(), false, {}, emptySet(), {}, null, null,
                {}, emptyList(), emptyList(), EventBatch(emptyList()), null, {}, {}, 0, { _, _, _ -> },
                { _, _ -> }, TrackSelectionState(), {}, false)
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (playing() == film.url && System.currentTimeMillis() < deadline) {
            screen.advance(100)
            // The first second played, the player waits for more: the stream goes on.
            PlayerHolder.player!!.let { if (it.playbackState == Player.STATE_BUFFERING && it.currentPosition > 0) stalled.countDown() }
            Thread.sleep(10)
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
