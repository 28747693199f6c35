/*
 * Adapts a Preferences flow into a stream of single values. Every emit casts the incoming value to
 * Preferences, reads the one key that the fixed caseIndex selects from keys, and forwards the
 * result to downstream. The index is set once at construction, so each instance always projects
 * the same setting. Any index above 6 falls through to the language case, and a value that is not
 * Preferences makes the cast throw.
 */
package app.sports

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Projects one preference value, chosen by caseIndex, into the downstream collector.
class PrefsFlowTransform(
    private val downstream: FlowCollector<Any?>,
    private val keys: PreferenceKeys,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val prefs = value as Preferences
                // Emits null when the display language key is unset, since no default is applied
                // here, unlike case 3 and the last case.
                downstream.emit(prefs[this.keys.displayLanguageKey])
            }

            // Entries split once on the separator into pairs; malformed ones are skipped, the rest sorted.
            1 -> {
                val prefs = value as Preferences
                val raw = (prefs[this.keys.starredTeamsKey] as Set<String>?).orEmpty()
                val parsed = ArrayList<StringPair>()
                for (em in raw) {
                    // With limit 2 only the first separator splits, so with a separator ':' the
                    // entry "a:b:c" becomes ("a", "b:c"), and "abc" gives one part and is skipped.
                    val p = em.split(this.keys.starredTeamSeparator, limit = 2).takeIf { it.size == 2 }
                        ?: continue
                    parsed.add(StringPair(p[0], p[1]))
                }
                downstream.emit(parsed.sortedWith(SortComparator(11)))
            }

            2 -> {
                val prefs = value as Preferences
                downstream.emit((prefs[this.keys.starredPlayersKey] ?: emptySet<String>()))
            }

            3 -> {
                val prefs = value as Preferences
                downstream.emit(prefs[this.keys.use24HourClockKey] ?: false)
            }

            4 -> {
                val prefs = value as Preferences
                downstream.emit(prefs[this.keys.filterKey])
            }

            5 -> {
                val prefs = value as Preferences
                downstream.emit(prefs[this.keys.searchKey])
            }

            6 -> {
                val prefs = value as Preferences
                downstream.emit(prefs[this.keys.recentSearchKey])
            }

            // Language code, "en" when unset.
            else -> {
                val prefs = value as Preferences
                downstream.emit(prefs[this.keys.languageKey] ?: "en")
            }
        }
    }
}
