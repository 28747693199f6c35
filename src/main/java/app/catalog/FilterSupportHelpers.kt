@file:JvmName("FilterSupportKt")

package app.catalog

// The helpers of FilterSupport.kt the Java files reach under FilterSupport's own facade name
// (FilterSupportKt); HomeScreen and the rest of the file are GuideUtils.

// Matches a leading season/episode marker such as "S1E2 - ".
@JvmField
val EPISODE_PREFIX_PATTERN = K2.h_2(Regex("\\bS\\d{1,2}\\s*E\\d{1,3}\\b\\s*[-–—:·]*\\s*"))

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
