package app.sports

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One [AppPrefs] value from each snapshot of the preferences, by kind: 0 the fleet's dead URLs,
 * 1 the market override, 2 the market ZIP code, 3 the extra market, 4 the hidden VOD categories,
 * 5 the VOD category order, 6 the happy genres, 7 the happy sports, 8 the shown VOD categories,
 * 9 the hidden and shown VOD categories as a pair, 10 the hidden channels, 11 the channel renames
 * by id, 12 whether the local channels were seeded, 13 the seeded local URLs, 14 the account
 * token, 15 the account e-mail, 16 whether a phone is paired.
 */
class PrefFlow(upstream: Flow<Preferences>, prefs: AppPrefs, kind: Int) : Flow<Any?> by upstream.map({ valueOf(it, prefs, kind) })

@Suppress("UNCHECKED_CAST")
private fun valueOf(p: Preferences, prefs: AppPrefs, kind: Int): Any? {
    fun set(key: q1.d_2) = p[key.key] as Set<String>? ?: emptySet()
    fun string(key: q1.d_2) = p[key.key] as String?
    fun list(key: q1.d_2) = string(key)?.split(prefs.listSeparator).orEmpty()
    fun flag(key: q1.d_2) = p[key.key] as Boolean? ?: false
    return when (kind) {
        0 -> set(prefs.fleetDeadUrls)
        1 -> string(prefs.marketOverride)
        2 -> string(prefs.marketZip)
        3 -> string(prefs.marketAlso)
        4 -> set(prefs.hiddenVodCategories)
        5 -> list(prefs.vodCategoryOrder)
        6 -> set(prefs.happyGenres)
        7 -> set(prefs.happySports)
        8 -> set(prefs.shownVodCategories)
        9 -> set(prefs.hiddenVodCategories) to set(prefs.shownVodCategories)
        10 -> set(prefs.hiddenChannels)
        // Each entry is id + separator + name; one that does not split in two is skipped.
        11 -> list(prefs.channelRenames).mapNotNull { entry ->
            entry.split(prefs.separator).takeIf { it.size == 2 }?.let { it[0] to it[1] }
        }.toMap()
        12 -> flag(prefs.localsSeeded)
        13 -> set(prefs.seededLocalUrls)
        14 -> string(prefs.accountToken)
        15 -> string(prefs.accountEmail)
        else -> flag(prefs.companionPaired)
    }
}
