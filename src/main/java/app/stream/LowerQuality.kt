package app.stream

/** The resolutions a stream URL may name, best first. */
private val LADDER = listOf("2160", "1080", "720", "480", "360")

/**
 * The URL of the variant [level] steps down the resolution ladder from the one [url] names
 * (level 2 is the next lower one), or "" when the URL names none or no lower one exists.
 */
fun lowerQualityUrl(level: Int, url: String): String {
    val current = LADDER.firstOrNull { Regex("(?<!\\d)$it(?!\\d)").containsMatchIn(url) } ?: return ""
    val target = LADDER.getOrNull(LADDER.indexOf(current) + level - 1) ?: return ""
    return url.replace(Regex("(?<!\\d)$current(?!\\d)"), target)
}
