package app.sports

import java.util.concurrent.atomic.AtomicInteger

/**
 * Stalls of the current playback, read and updated by the player under this object's lock: when
 * the open stall began, how many stalls and how long, per channel, and the bitrate at stalls.
 */
object StallStats {
    @JvmField var stallStartedAt: Long = 0L
    @JvmField var stallCount: Int = 0
    @JvmField var totalStallMillis: Long = 0L
    @JvmField val stallMillisByChannel = HashMap<String, Long>()
    @JvmField var currentChannel: String = ""
    /** The bitrate estimate (kbps) when the open stall began. */
    @JvmField var stallBitrate: Number? = null
    @JvmField val bitrateByChannel = HashMap<String, Int>()
    /** The bitrate estimate of the open stall, until it is counted. */
    @JvmField var pendingBitrate: Int? = null
    /** The lowest bitrate seen at a counted stall. */
    @JvmField var minStallBitrate: Int? = null

    /** Drops the open stall. */
    @Synchronized
    fun reset() {
        stallStartedAt = 0L
        pendingBitrate = null
    }

    /** Opens a stall on [channelName] (from [source]) at [bitrateKbps]. */
    @Synchronized
    fun begin(channelName: String, source: String?, bitrateKbps: Int?) {
        if (stallStartedAt == 0L) stallStartedAt = System.currentTimeMillis()
        currentChannel = if (source == null) channelName else "$channelName ($source)"
        stallBitrate = bitrateKbps
        pendingBitrate = bitrateKbps
    }
}

/** How long streams took to start. */
object StartupStats {
    @JvmField val startupMillis = ArrayList<Long>()

    @Synchronized
    fun record(ms: Long) {
        startupMillis.add(ms)
    }
}

/** Playback errors by code, and the last channel of each; updated under this object's lock. */
object ErrorStats {
    @JvmField var errorCount: Int = 0
    @JvmField var formatErrorCount: Int = 0
    @JvmField val countByCode = HashMap<String, Int>()
    @JvmField val channelByCode = HashMap<String, String>()
}

/** How often the user switched away while Follow the action was on. */
object FollowActionTracker {
    @JvmField val overrideCount = AtomicInteger()
}

/** What the player sets up once for the process: the HTTP user agent of its requests. */
object PlayerDefaults {
    @JvmField val lazyDefaults: n2.k_2 = object : n2.k_2, Lazy<Any?> by lazy<Any?>({ "okhttp/4.12.0" }) {}
}

/** What the stats hear of the player's life. */
object Analytics {
    /** The player's listeners are detached: the open stall can no longer end, so it is dropped. */
    fun onPlayerDisposed() = StallStats.reset()
}
