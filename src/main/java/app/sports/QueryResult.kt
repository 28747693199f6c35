package app.sports

/**
 * A programme or game found on a channel for the "on now" sports list: from the guide
 * ([fromGuide]) or read from the channel name. [query] is the matched text ("Team A vs Team B"),
 * the title when none was given; [timestamp] is the start.
 */
data class QueryResult(
    @JvmField val channel: Channel,
    @JvmField val title: String,
    @JvmField val timestamp: Long?,
    @JvmField val endMillis: Long?,
    @JvmField val fromGuide: Boolean = true,
    val matched: String? = null,
) {
    @JvmField val query: String = matched ?: title

    fun getChannel(): Channel = channel

    fun getStartMillis(): Long? = timestamp

    fun getEndMillis(): Long? = endMillis

    fun getDisplayTitle(): String? = title.ifBlank { null }

    fun isLive(): Boolean {
        val now = System.currentTimeMillis()
        return timestamp != null && endMillis != null && now in timestamp until endMillis
    }

    /** Over, and the channel keeps an archive to replay it from. */
    fun isCatchUp(): Boolean = channel.hasArchive && endMillis != null && endMillis <= System.currentTimeMillis()

    /** The share of the programme already shown, 0 to 1. */
    fun getProgress(): Float {
        if (timestamp == null || endMillis == null || endMillis <= timestamp) return 0f
        return ((System.currentTimeMillis() - timestamp).toFloat() / (endMillis - timestamp)).coerceIn(0f, 1f)
    }
}

/** A guide programme on a channel; [key] is the channel's guide key. */
data class CacheEntry(
    @JvmField val key: String,
    @JvmField val title: String?,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
) {
    @JvmField val startMillis: Long = startMs
    @JvmField val endMillis: Long = endMs
    @JvmField val startTime: Long? = startMs
}

/** The current programme of a race channel: a guide programme. */
typealias RaceInfo = CacheEntry
