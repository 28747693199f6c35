package app.sports

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** Keys of the app's Preferences DataStore for sources, sports picks, search and language. */
class PreferenceKeys {
    /** Sources the user added, each as name + [separator] + address. */
    @JvmField val localSourcesKey = q1.d_2("local_sources")
    @JvmField val separator = "|||"
    @JvmField val localUrlKey = q1.d_2("local_url")
    /** Where the profiles' playlist snapshots are kept (PutStringJob writes it at sign-in). */
    @JvmField val playlistSourceKey = q1.d_2("playlist_source")
    val displayLanguageKey = stringPreferencesKey("display_language")
    /** Starred teams, each as league + [starredTeamSeparator] + team id. */
    val starredTeamsKey = stringSetPreferencesKey("starred_teams")
    val starredTeamSeparator = "|||"
    val starredPlayersKey = stringSetPreferencesKey("starred_players")
    val use24HourClockKey = booleanPreferencesKey("use_24_hour_clock")
    val filterKey = stringPreferencesKey("filter")
    val searchKey = stringPreferencesKey("search")
    val recentSearchKey = stringPreferencesKey("recent_search")
    val languageKey = stringPreferencesKey("language")
}
