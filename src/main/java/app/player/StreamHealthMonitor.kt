package app.player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.sports.Channel
import app.sports.FeedGroups
import app.sports.readWifiInfo
import app.stream.lowerQualityUrl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Every 500ms refreshes playback position, buffered position and duration, sums up the stalls of
 * the last five minutes and reacts to repeated stalls: switches to a lower-quality variant of the
 * stream, to another feed of the same game or to a lighter feed of the channel, or warns about
 * weak Wi-Fi. Also arms the countdown before the feed ends and handles the end of playback.
 */
internal suspend fun monitorStreamHealth(
    player: ExoPlayer,
    playbackPosition: MutableLongState,
    bufferedPosition: MutableLongState,
    durationMs: MutableLongState,
    sampleWindow: ArrayDeque<Pair<Long, Long>>,
    bandwidthStats: Ref.LongRef,
    feedList: List<Channel>,
    feed: Channel,
    appContext: Context,
    stallCountState: MutableIntState,
    manualFeedState: MutableState<Channel?>,
    feedIndex: MutableIntState,
    optimizeCount: MutableIntState,
    resumePosition: MutableState<Long?>,
    statusMessage: MutableState<String?>,
    pendingSeek: MutableState<Long?>,
    failedFeedSet: MutableSet<Int>,
    feedNumbers: List<Int>,
    lastUrlState: MutableState<String?>,
    lastNetworkCheckState: MutableLongState,
    recoveringFlag: MutableState<Boolean>,
    countdownState: MutableState<Int?>,
    countdownUrlState: MutableState<String?>,
    pendingOptimizeState: MutableState<Channel?>,
    resumeFlag: MutableState<Boolean>,
    retryCountState: MutableIntState,
) {
    // Runs until the calling coroutine is cancelled; the delay at the end of each pass is where
    // cancellation takes effect.
    while (true) {
        playbackPosition.longValue = player.currentPosition.coerceAtLeast(0L)
        // Buffered position is never reported behind the playback position, so a negative buffer
        // ahead cannot appear.
        bufferedPosition.longValue = player.bufferedPosition.coerceAtLeast(playbackPosition.longValue)
        // An unknown duration is negative in ExoPlayer and is stored as 0, which the checks below
        // treat as a live stream.
        durationMs.longValue = player.duration.takeIf { it > 0L } ?: 0L

        val now = System.currentTimeMillis()
        // keep only the stalls of the last five minutes
        while (sampleWindow.isNotEmpty() && now - sampleWindow.first().first > 300_000L) {
            sampleWindow.removeFirst()
        }
        // Time since the recorded bandwidth timestamp counts as stalled time; zero means nothing
        // is recorded.
        val transferMs = if (bandwidthStats.element > 0L) now - bandwidthStats.element else 0L
        val stalledMs = sampleWindow.sumOf { it.second }
        // Whole seconds, truncated: 4,500 ms of stalls plus 2,000 ms gives 6.
        stallCountState.intValue = ((stalledMs + transferMs) / 1000).toInt()

        // Runs on every tick while the duration is unknown, before the feed groups are read below.
        if (durationMs.longValue <= 0L) FeedGroups.ensureLoaded()

        var suffix = ""
        // With a known duration a single stall is enough; the window is cleared on both paths, so
        // each stall is acted on once.
        if (sampleWindow.size >= 1 && durationMs.longValue > 0L) {
            val currentUrl =
                (manualFeedState.value ?: feedList.getOrNull(feedIndex.intValue))?.url.orEmpty()
            // The level passed is one more than the switches made so far plus one, so the first
            // switch asks for level 2.
            val autoFeedUrl = lowerQualityUrl(optimizeCount.intValue + 2, currentUrl)

            if (!autoFeedUrl.isBlank() &&
                autoFeedUrl != (manualFeedState.value ?: feedList.getOrNull(feedIndex.intValue))?.url
            ) {
                // Stalls during a stream with a known duration: try the next-lower quality variant.
                optimizeCount.intValue = optimizeCount.intValue + 1
                sampleWindow.clear()
                // Records the position at the moment of the switch.
                resumePosition.value = player.currentPosition.coerceAtLeast(0L)
                statusMessage.value = "Optimizing this stream!"
                val current = manualFeedState.value ?: feedList[feedIndex.intValue]
                manualFeedState.value = current.copy(url = autoFeedUrl)
            } else {
                sampleWindow.clear()
            }
        } else if (sampleWindow.size >= 3 && pendingSeek.value == null && durationMs.longValue <= 0L) {
            // This feed keeps freezing: first look for another feed of the same game.
            val group = feed.feedNumber?.let { FeedGroups.groups[it.toInt()] } ?: emptyList()
            // Picks the first feed of the group in this feed list that has not failed and is not the
            // current one.
            val next = group.asSequence()
                .filter { number -> number !in failedFeedSet && number != feed.feedNumber }
                .mapNotNull { number -> feedList.getOrNull(feedNumbers.indexOf(number)) }
                .firstOrNull()
            if (next != null) {
                // Marks the current feed as failed so a later search skips it.
                feed.feedNumber?.let { failedFeedSet.add(it.toInt()) }
                sampleWindow.clear()
                statusMessage.value = "This feed keeps freezing \u2014 switching to another feed of this game"
                manualFeedState.value = next
            } else {
                // No other feeds of this game — try a lighter stream of the same channel.
                val lighterFeed = ChannelPlayerScreen.findLowerQualityChannel(feed, feedList)
                // Storing the feed id means a lighter feed is tried only once for each feed.
                if (lighterFeed != null && lastUrlState.value != feed.id) {
                    lastUrlState.value = feed.id
                    sampleWindow.clear()
                    statusMessage.value = "Struggling stream \u2014 trying a lighter feed of this channel"
                    manualFeedState.value = lighterFeed
                } else if (now - lastNetworkCheckState.longValue > 30 * 60_000L) {
                    // warn about weak Wi-Fi at most once per half hour
                    val wifi = readWifiInfo(appContext)
                    if (wifi != null) {
                        val speed = wifi.linkSpeedMbps
                        // Warns at 1–24 Mbps on any band, or below 40 Mbps on 2.4GHz; 30 Mbps
                        // warns only on 2.4GHz.
                        if (speed in 1..24 || (wifi.is5GHz == false && speed < 40)) {
                            // Set only when a warning is shown, so a good reading is checked again
                            // on the next tick.
                            lastNetworkCheckState.longValue = now
                            // An unknown band adds no suffix.
                            if (wifi.is5GHz == false) suffix = " on 2.4GHz"
                            statusMessage.value =
                                "Wi-Fi to this device looks weak (" + wifi.linkSpeedMbps + " Mbps" + suffix +
                                    ") \u2014 the 5GHz network or an ethernet adapter would steady the picture"
                        }
                    }
                }
            }
        }

        // Start the countdown to the next feed in the last 20 seconds of this one.
        val duration = player.duration
        val feedEndUrl = feed.countdownKey
        // Armed once for each countdown key, and only when a next feed exists in the list.
        if (feedEndUrl != null && !recoveringFlag.value && countdownState.value == null &&
            countdownUrlState.value != feedEndUrl && feedIndex.intValue + 1 < feedList.size &&
            duration > 0L && player.isPlaying
        ) {
            val remainingMs = duration - player.currentPosition
            if (remainingMs in 1L..20_000L) {
                countdownUrlState.value = feedEndUrl
                // 12,800 ms left gives 12; 1,500 ms gives 1, which is raised to 3.
                countdownState.value = (remainingMs / 1000).toInt().coerceIn(3, 20)
            }
        }

        // Playback that ends while recovering clears the pending switches and counts one more
        // retry.
        if (recoveringFlag.value && player.playbackState == Player.STATE_ENDED) {
            recoveringFlag.value = false
            pendingSeek.value = null
            pendingOptimizeState.value = null
            manualFeedState.value = null
            resumeFlag.value = true
            retryCountState.intValue = retryCountState.intValue + 1
        }

        delay(500L)
    }
}
