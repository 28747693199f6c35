/*
 * Calls refreshFeed with the same feed, player and callback every 15 seconds, after an initial
 * 15-second wait, until cancelled.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer
import app.sports.Channel
import kotlinx.coroutines.delay

internal suspend fun refreshPeriodically(
    feed: Channel?,
    player: ExoPlayer?,
    onRefresh: (Boolean, Long, String?) -> Unit,
) {
    delay(15_000L)
    while (true) {
        refreshFeed(feed, player, onRefresh)
        delay(15_000L)
    }
}
