package app.player

/** Stream URLs of the player. */
object Urls {
    /** [url] for retry [attempt]: marked with the attempt, so each retry is a new request. */
    @JvmStatic
    fun withOffset(attempt: Int, url: String): String =
        if (attempt <= 0) url else url + (if ('?' in url) "&" else "?") + "retry=" + attempt
}
