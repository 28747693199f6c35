package app.net

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Plain HTTP GET of a text resource (the sports scoreboards and team lists, and the other services the app reads). */
object HttpText {
    /** The body of [url] as UTF-8; throws on a network error or a status other than 200. */
    @JvmStatic
    @Throws(IOException::class)
    fun fetch(url: String): String {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 15_000
        conn.readTimeout = 30_000
        try {
            if (conn.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${conn.responseCode} for $url")
            return conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            conn.disconnect()
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun fetchText(url: String): String = fetch(url)
}
