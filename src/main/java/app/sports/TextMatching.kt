package app.sports

import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/** Reading "Team A vs Team B" games and their times out of channel names and programme titles. */
object ArticleTextUtils {
    /** "A vs B", "A v B", "A @ B" or "A at B": group 1 and 2 are the sides. */
    @JvmField
    val VERSUS_PATTERN: Pattern = Pattern.compile("(?i)(\\S.*?)\\s+(?:vs\\.?|v\\.?|@|at)\\s+(\\S.*)")

    /** The country and league prefix of a channel name ("US| NFL 01: "). */
    @JvmField
    val NAME_PATTERN: Pattern = Pattern.compile("^\\s*(?:[A-Za-z]{2,7}\\s*[|:]\\s*)?(?:[A-Za-z]{2,6}\\s*\\d{0,3}\\s*:\\s*)?")

    private val TIME = Pattern.compile("(?i)\\b(\\d{1,2})[:.](\\d{2})\\s*(am|pm)?")
    private val QUALITY = Regex("(?i)[\\[(]?\\b(?:HD|FHD|UHD|SD|4K|HEVC|H265|RAW)\\b[\\])]?")
    private val keywords = listOf("nfl", "nba", "mlb", "nhl", "ncaa", "mls", "ufc", "boxing", "soccer", "football", "hockey", "baseball",
        "basketball", "tennis", "golf", "racing", "espn", "sport", "premier league", "la liga", "serie a", "bundesliga", "ppv")
    private val excluded = listOf("replay", "highlights", "classic", "24/7", "radio", "news")

    /** [text] without its name prefix, quality tags and extra spaces. */
    @JvmStatic
    fun clean(text: String): String =
        NAME_PATTERN.matcher(text).replaceFirst("").replace(QUALITY, " ").replace(Regex("\\s+"), " ").trim()

    @JvmStatic
    fun normalizeName(text: String): String = clean(text)

    @JvmStatic
    fun hasSportsKeyword(text: String): Boolean {
        val lower = text.lowercase(Locale.ROOT)
        return keywords.any { lower.contains(it) }
    }

    /** Replays, highlights and round-the-clock channels are no live games. */
    @JvmStatic
    fun isExcluded(text: String): Boolean {
        val lower = text.lowercase(Locale.ROOT)
        return excluded.any { lower.contains(it) }
    }

    /** A side of a game as a key: lower case, letters and digits, without a time after the second side. */
    @JvmStatic
    fun normalizeTeam(side: String, first: Boolean): String {
        var text = side
        if (!first) text = TIME.matcher(text).let { if (it.find()) text.substring(0, it.start()) else text }
        return text.lowercase(Locale.ROOT).replace(Regex("[^\\p{L}\\p{N}]+"), "")
    }

    /** The game on [channel] read from [text]: its "A vs B" part and the start of the time it names, today. */
    @JvmStatic
    fun parseQuery(channel: Channel, text: String): QueryResult {
        val matcher = VERSUS_PATTERN.matcher(text)
        val query = if (matcher.find()) matcher.group(1)!!.trim() + " vs " + stripTime(matcher.group(2)!!) else text
        return QueryResult(channel, text, startOf(text), null, false, query)
    }

    /** As [parseQuery], with the game taken to last three hours. */
    @JvmStatic
    fun parseMatch(channel: Channel, text: String): QueryResult {
        val parsed = parseQuery(channel, text)
        return parsed.copy(endMillis = parsed.timestamp?.let { it + 3 * 60 * 60_000L })
    }

    private fun stripTime(side: String): String =
        TIME.matcher(side).let { if (it.find()) side.substring(0, it.start()) else side }.trim().trimEnd('-', '(', '@').trim()

    private fun startOf(text: String): Long? {
        val m = TIME.matcher(text)
        if (!m.find()) return null
        var hour = m.group(1)!!.toInt()
        val minute = m.group(2)!!.toInt()
        when (m.group(3)?.lowercase(Locale.ROOT)) {
            "pm" -> if (hour < 12) hour += 12
            "am" -> if (hour == 12) hour = 0
        }
        if (hour > 23 || minute > 59) return null
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
}

/** The kind of a category or programme. */
object CategoryResolver {
    private val words = mapOf(
        ContentCategory.Sports to listOf("sport", "espn", "nfl", "nba", "nhl", "mlb", "ufc", "football", "soccer", "racing", " vs "),
        ContentCategory.Movies to listOf("movie", "film", "cinema", "kino"),
        ContentCategory.News to listOf("news", "cnn", "bbc world", "wiadomo"),
        ContentCategory.Docs to listOf("doc", "discovery", "history", "nat geo", "geographic"),
        ContentCategory.Kids to listOf("kids", "cartoon", "disney", "nick", "junior"),
        ContentCategory.Music to listOf("music", "mtv", "vevo"),
        ContentCategory.Events to listOf("ppv", "event"),
        ContentCategory.Faith to listOf("faith", "church", "gospel", "relig"),
        ContentCategory.Shows to listOf("series", "show", "entertainment", "drama", "comedy"),
    )

    /** [CategoryFilter.Sports] for a sports category, else [CategoryFilter.Other]. */
    @JvmStatic
    fun categoryOf(categoryId: String?): CategoryFilter = if (categoryId != null && contentKindOf(categoryId) == ContentKind.Sports) CategoryFilter.Sports else CategoryFilter.Other

    /** The kind the title, the channel name or its category names first, else [ContentCategory.Other]. */
    @JvmStatic
    fun resolve(title: String, channelName: String, channelCategory: String): ContentCategory {
        for (text in listOf(title, channelName, channelCategory)) {
            val lower = " " + text.lowercase(Locale.ROOT) + " "
            words.entries.firstOrNull { (_, list) -> list.any { lower.contains(it) } }?.let { return it.key }
        }
        return ContentCategory.Other
    }
}

/** A title as a key for matching catalogues: lower-case letters and digits, without a year or a leading article; "" when nothing is left. */
object TitleNormalizer {
    @JvmStatic
    fun normalize(title: String): String =
        LocaleCodes.displayName(title).orEmpty().ifBlank { title }
            .replace(Regex("[(\\[]\\s*(19|20)\\d{2}\\s*[)\\]]"), " ")
            .lowercase(Locale.ROOT)
            .replace(Regex("^\\s*(the|a|an)\\s+"), "")
            .replace(app.catalog.SearchPatterns.regex.regex, "")
}

/** The year of a title ("Harbour Lights (2019)" gives 2019). */
object YearParser {
    private val YEAR = Regex("[(\\[\\s-]((?:19|20)\\d{2})[)\\]]?\\s*$")

    @JvmStatic
    fun extractYear(title: String): Int? = YEAR.find(title)?.groupValues?.get(1)?.toInt()
}

fun parseYear(title: String): Int? = YearParser.extractYear(title)

/** How a series is titled in lists: without its country prefix. */
object SeriesTitles {
    @JvmStatic
    fun titleOf(series: Series): String = LocaleCodes.displayName(series.name) ?: series.name
}

/** Race channel names as event titles. */
object RaceTitles {
    fun isExcluded(name: String): Boolean = ArticleTextUtils.isExcluded(name)

    fun displayTitle(name: String): String = ArticleTextUtils.clean(name)
}

/** Replacement images for event titles. */
class ImageOverride(@JvmField val imageUrl: String?, @JvmField val secondaryImageUrl: String?)

/** Replacement images of events, by title key (lower-case letters and digits); none are known. */
object NameNormalizer {
    val overrides: Map<String, ImageOverride> = emptyMap()
}
