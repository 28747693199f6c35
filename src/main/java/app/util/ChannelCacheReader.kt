package app.util

import app.sports.Channel
import java.io.File

/** The channel cache reader, as ChannelFileReader calls it. */
object ChannelCacheReader {
    @JvmStatic
    fun readChannelCache(file: File, maxAgeMs: Long): List<Channel>? = app.cache.readChannelCache(file, maxAgeMs)
}
