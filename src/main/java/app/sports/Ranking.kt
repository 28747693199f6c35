package app.sports

/** Whether an id is among the included ones. */
object IdMatcher {
    /** Exact, case-insensitive matching. */
    const val DEFAULT = 0

    @JvmStatic
    fun matches(id: String, included: Set<String>, @Suppress("UNUSED_PARAMETER") mode: Int): Boolean =
        included.any { it.equals(id, ignoreCase = true) }
}

/** How well a search hit matches the query words: 0 when it starts with the first, 1 when it has them all, 2 otherwise. */
object SearchRanking {
    @JvmStatic
    fun matchRank(hit: SearchHit, words: List<String>): Int {
        val text = hit.text.lowercase()
        return when {
            words.isNotEmpty() && text.startsWith(words[0].lowercase()) -> 0
            words.all { text.contains(it.lowercase()) } -> 1
            else -> 2
        }
    }
}

/** The first key of the search-hit sort; no sort in the app starts with one yet. */
abstract class SearchHitComparator : Comparator<Any?>

/** The first key of the game and channel group sorts; no sort in the app starts with one yet. */
abstract class GroupComparator : Comparator<Any?>

/** The stream id of an Xtream stream URL (`…/live/user/pass/123.ts` gives 123). */
object StreamUrlParser {
    @JvmStatic
    fun streamId(url: String): Int? = url.substringBefore('?').substringAfterLast('/').substringBefore('.').toIntOrNull()
}
