/*
 * Checks how PlayerScreen recovers from stalled streams, using local HTTP servers that hold back
 * data until the test releases it. One test serves a WAV tone whose 1080 path stops after its
 * first second and expects a switch to the 720 path. The other serves a live Matroska stream in
 * parts and expects a move to another channel of the same game from the feed. The helpers at the
 * end build the WAV tone and the EBML elements, Matroska header and clusters byte by byte.
 */
package app.player

import androidx.media3.common.Player
import app.Screens
import app.sports.Channel
import app.sports.EventBatch
import app.sports.EventItem
import app.sports.FeedGroups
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
        // Four seconds of 8000 two-byte samples gives 64000 data bytes plus the 44-byte header,
        // 64044 in all.
        val tone = wav(4)
        createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, tone.size.toLong())
            exchange.responseBody.use { out ->
                if (exchange.requestURI.path.startsWith("/1080/")) {
                    // 44 + 16000 is the header plus the first second: 8000 samples of two bytes
                    // each.
                    out.write(tone, 0, 44 + 16000)
                    out.flush()
                    // Blocks this handler thread until the test counts the latch down, or until 10
                    // s pass.
                    stalled.await(10, TimeUnit.SECONDS)
                    out.write(tone, 44 + 16000, tone.size - 44 - 16000)
                } else {
                    out.write(tone)
                }
            }
        }
        // A cached pool lets a stalled handler wait without holding up other requests, such as the
        // 720 stream.
        executor = Executors.newCachedThreadPool()
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun tearDown() {
        // Releases the latch first, so a waiting handler can finish before the server stops.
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
        // Loops until the player leaves the 1080 URL or 10 s pass, advancing the screen 100 ms
        // each round.
        while (playing() == film.url && System.currentTimeMillis() < deadline) {
            screen.advance(100)
            // The first second played, the player waits for more: the stream goes on.
            PlayerHolder.player!!.let { if (it.playbackState == Player.STATE_BUFFERING && it.currentPosition > 0) stalled.countDown() }
            Thread.sleep(10)
        }
        assertEquals("$base/720/film.wav", playing())
        assertTrue(screen.dump(), screen.dump().contains("Optimizing this stream!"))
    }

    @Test
    fun aLiveStreamThatKeepsFreezingMovesToAnotherChannelOfItsGame() {
        // A live Matroska stream (no duration) that stops after each part until the test lets the next one through.
        val parts = java.util.concurrent.Semaphore(0)
        val live = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                exchange.sendResponseHeaders(200, 0)
                // Errors while writing, such as the client closing the connection, are swallowed.
                runCatching {
                    exchange.responseBody.use { out ->
                        out.write(mkvHeader())
                        for (part in 0 until 20) {
                            // Only /1.mkv waits between parts, up to 20 s for a permit; other
                            // paths send all 20 parts at once.
                            if (part > 0 && exchange.requestURI.path == "/1.mkv") parts.tryAcquire(20, TimeUnit.SECONDS)
                            // Part n starts at n × 3000 ms, so the 3-second clusters follow one
                            // another without gaps.
                            out.write(cluster(part * 3000L, 3))
                            out.flush()
                        }
                    }
                }
            }
            executor = Executors.newCachedThreadPool()
            start()
        }
        val first = Channel("NBA: Lakers at Celtics", "http://127.0.0.1:${live.address.port}/1.mkv", streamId = 1, id = "1")
        val second = Channel("NBA 2: Lakers at Celtics", "http://127.0.0.1:${live.address.port}/2.mkv", streamId = 2, id = "2")
        // The scoreboard's live game, and the channels it was matched against (as LoadScores leaves them); the first
        // other channel of the game is not among the player's.
        val elsewhere = Channel("NBA 3: Lakers at Celtics", "http://127.0.0.1:${live.address.port}/3.mkv", streamId = 3, id = "3")
        // Elsewhere is listed first among the game's channels but is not in the player's list, and
        // the test expects the move to go to second.
        FeedGroups.source = listOf(EventItem("NBA", "Boston Celtics", "Los Angeles Lakers", live = true)) to listOf(elsewhere, first, second)
        val screen = Screens {
            PlayerScreen(listOf(first, second), 0, {}, emptyMap(), { _, _, _ -> }, emptyList<Any>(), false, {}, emptySet(), {}, null, null,
                {}, emptyList(), emptyList(), EventBatch(emptyList()), null, {}, {}, 0, { _, _, _ -> },
                { _, _ -> }, TrackSelectionState(), {}, false)
        }
        val deadline = System.currentTimeMillis() + 60_000
        var waiting = false
        while (playing() == first.url && System.currentTimeMillis() < deadline) {
            screen.advance(100)
            // Each time the stream has run dry, its next part comes a while later.
            val player = PlayerHolder.player!!
            if (player.playbackState == Player.STATE_BUFFERING && player.currentPosition > 0) {
                // One permit is released 300 ms after a stall begins, and only once per stall, so
                // the stream keeps freezing and resuming.
                if (!waiting) Thread { Thread.sleep(300); parts.release() }.start()
                waiting = true
            } else if (player.playbackState == Player.STATE_READY) {
                waiting = false
            }
            Thread.sleep(10)
        }
        live.stop(0)
        FeedGroups.source = null
        assertEquals(second.url, playing())
        assertTrue(screen.dump(), screen.dump().contains("switching to another feed of this game"))
    }

    /** A Matroska stream's start: 8 kHz mono 16-bit PCM, of unknown length and duration. */
    private fun mkvHeader(): ByteArray {
        // The rate 8000.0 goes in as an eight-byte double; the single bytes 1 and 16 match the
        // mono, 16-bit format named above.
        val audio = element(0xE1, element(0xB5, ByteBuffer.allocate(8).putDouble(8000.0).array()) + element(0x9F, byteArrayOf(1)) +
            element(0x6264, byteArrayOf(16)))
        val track = element(0xAE, element(0xD7, byteArrayOf(1)) + element(0x73C5, byteArrayOf(1)) + element(0x83, byteArrayOf(2)) +
            element(0x86, "A_PCM/INT/LIT".toByteArray()) + audio)
        return element(0x1A45DFA3, element(0x4282, "matroska".toByteArray())) +
            byteArrayOf(0x18, 0x53, 0x80.toByte(), 0x67, 0x01, -1, -1, -1, -1, -1, -1, -1) +
            element(0x1549A966, element(0x2AD7B1, byteArrayOf(0x0F, 0x42, 0x40))) + element(0x1654AE6B, track)
    }

    /** A cluster at [timecodeMs] of [seconds] of tone, in blocks of a tenth of a second. */
    private fun cluster(timecodeMs: Long, seconds: Int): ByteArray {
        // Drops the 44-byte WAV header; for 3 s this leaves 48000 bytes of samples.
        val tone = wav(seconds).copyOfRange(44, 44 + 16000 * seconds)
        var body = element(0xE7, ByteBuffer.allocate(8).putLong(timecodeMs).array())
        for (block in 0 until seconds * 10) {
            // Each block carries 1600 bytes, a tenth of a second, and its offset of block × 100 ms
            // as two big-endian bytes: block 29 gives 2900, written as 0x0B 0x54.
            body += element(0xA3, byteArrayOf(0x81.toByte(), (block * 100 shr 8).toByte(), (block * 100).toByte(), 0x80.toByte()) +
                tone.copyOfRange(block * 1600, block * 1600 + 1600))
        }
        return element(0x1F43B675, body)
    }

    /** An EBML element: [id], its size in eight bytes, then [body]. */
    private fun element(id: Long, body: ByteArray): ByteArray {
        // Leading zero bytes are dropped, so the id takes only as many bytes as its value needs:
        // 0x4282 becomes the two bytes 0x42 0x82.
        val idBytes = ByteBuffer.allocate(8).putLong(id).array().dropWhile { it == 0.toByte() }.toByteArray()
        // The size goes in eight bytes with 0x01 as the top byte: a 4-byte body gives 01 00 00 00
        // 00 00 00 04.
        return idBytes + ByteBuffer.allocate(8).putLong(body.size.toLong() or (1L shl 56)).array() + body
    }

    /** A WAV tone of [seconds]: 8 kHz, mono, 16-bit. */
    private fun wav(seconds: Int): ByteArray {
        val samples = 8000 * seconds
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + samples * 2); put("WAVE".toByteArray())
            // The format fields in order are chunk size 16, PCM format 1, one channel, 8000 Hz,
            // 16000 bytes per second, block align 2 and 16 bits.
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(8000); putInt(16000); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(samples * 2)
        }
        val out = ByteArrayOutputStream().apply { write(header.array()) }
        val data = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        // A sine of 440 cycles per second sampled 8000 times a second, scaled to ±8000.
        repeat(samples) { data.putShort((Math.sin(it * 2 * Math.PI * 440 / 8000) * 8000).toInt().toShort()) }
        out.write(data.array())
        return out.toByteArray()
    }
}
