package app.util

import app.sports.Channel
import java.io.File

/** The channel cache reader under the name ChannelFileReader calls it by. */
object SpanUtils {
    @JvmStatic
    fun readChannelCache(file: File, maxAgeMs: Long): List<Channel>? = app.cache.readChannelCache(file, maxAgeMs)
}
