package app.util

import app.net.HttpText
import java.io.IOException

/**
 * The trending-titles payload TitleFetcher reads, from the trending service the `nova.trending.url`
 * setting names; the app carries no address for it, so without the setting there is none to fetch.
 */
object TrendingFeed {
    @JvmStatic
    @Throws(IOException::class)
    fun fetchPayload(): String = HttpText.fetch(System.getProperty("nova.trending.url") ?: throw IOException("No trending service is known"))
}
