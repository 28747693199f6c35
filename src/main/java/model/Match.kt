package model

/** A match of the match details: live now, or finished. */
class Match(@JvmField val isLive: Boolean, @JvmField val isFinished: Boolean) {
    /** Whether the match has a live state to show. */
    fun isActive(): Boolean = isLive
}

/** The summary of a match: its items. */
class Summary(@JvmField val items: List<Any?>)

/** An entry of a match timeline, at [time] (epoch ms). */
class TimelineEntry(@JvmField val time: Long)

/** The channel a channel list is opened on (an app.sports.Channel). */
interface ListContext
