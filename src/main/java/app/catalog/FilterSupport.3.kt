package app.catalog

import androidx.compose.runtime.State
import app.sports.IdMatcher

/** Orders [entries] by the position of their id in [order]; leaves them as they are when [order] is empty. */
fun <T> sortByOrder(order: State<List<String>>, entries: List<Pair<T, String>>): List<Pair<T, String>> =
    if (order.value.isNotEmpty()) {
        // Ids missing from order get Int.MAX_VALUE and sort after all listed ids, and sortedBy is
        // stable, so they keep their input order.
        entries.sortedBy { entry -> order.value.indexOf(entry.second).takeIf { it >= 0 } ?: Int.MAX_VALUE }
    } else {
        entries
    }

/**
 * Entries that pass [isEntryShown], in [order]. When none pass, every entry that is not
 * excluded is returned instead.
 */
fun <T> filterEntries(
    order: State<List<String>>,
    excluded: State<Set<String>>,
    included: State<Set<String>>,
    pinned: State<Set<String>>,
    entries: List<Pair<T, String>>
): List<Pair<T, String>> {
    val shown = sortByOrder(order, entries).filter { isEntryShown(excluded, included, pinned, it.second) }
    if (shown.isEmpty()) {
        // When inclusions match nothing, inclusions are ignored but exclusions still apply, so the
        // list does not go empty.
        return sortByOrder(order, entries).filter { !excluded.value.contains(it.second) }
    }
    return shown
}

/** An excluded id is hidden; with no inclusions everything else is shown, otherwise only pinned or matching ids. */
fun isEntryShown(
    excluded: State<Set<String>>,
    included: State<Set<String>>,
    pinned: State<Set<String>>,
    id: String
): Boolean {
    if (excluded.value.contains(id)) return false
    if (included.value.isEmpty()) return true
    return pinned.value.contains(id) || IdMatcher.matches(id, included.value, IdMatcher.DEFAULT)
}

/** Parses "7:00 PM"/"19:00" to today's epoch millis for that time, or null if blank or unparseable. */
fun parseTimeOfDay(s: String): Long? {
    if (s.isBlank()) return null
    // The 12-hour pattern must come first, because parse(String) ignores trailing text, so "H:mm"
    // would read "7:00 PM" as 7:00 instead of 19:00.
    for (f in listOf("h:mm a", "H:mm", "HH:mm")) {
        try {
            val d = java.text.SimpleDateFormat(f, java.util.Locale.getDefault()).parse(s) ?: continue
            val t = java.util.Calendar.getInstance().apply { time = d }
            // Only hour and minute are copied from the parsed date onto today, in the default time
            // zone.
            return java.util.Calendar.getInstance().apply {
                set(java.util.Calendar.HOUR_OF_DAY, t[java.util.Calendar.HOUR_OF_DAY])
                set(java.util.Calendar.MINUTE, t[java.util.Calendar.MINUTE])
                set(java.util.Calendar.SECOND, 0)
                set(java.util.Calendar.MILLISECOND, 0)
            }.timeInMillis
        } catch (e: Exception) {
            // try the next known pattern
        }
    }
    return null
}
