package app.util

import java.io.IOException

/** The trending-titles payload TitleFetcher reads; no trending service is known, so there is none to fetch. */
object Dimens {
    @JvmStatic
    @Throws(IOException::class)
    fun fetchPayload(): String = throw IOException("No trending service is known")
}
