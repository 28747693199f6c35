package app.player

import androidx.media3.exoplayer.ExoPlayer
import app.sports.Channel
import app.sports.ChannelRef
import app.sports.Notes

/** Reports how [player] plays [feed]: whether it plays, its position and the feed's name. */
internal fun refreshFeed(feed: Channel?, player: ExoPlayer?, onRefresh: (Boolean, Long, String?) -> Unit) {
    onRefresh(player?.isPlaying == true, player?.currentPosition ?: 0L, feed?.name)
}

/** The notes kept for [request]; the notes service is not part of the app (see DetailsLoader), so there are none. */
internal fun fetchNotes(@Suppress("UNUSED_PARAMETER") request: ChannelRef): Notes? = null
