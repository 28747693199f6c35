package app.catalog

import app.sports.ProfileSession
import app.sports.StreamUrlParser
import app.storage.PlaylistStore
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject

/**
 * Snapshot the live channels, series, movies, library series and the
 * sports/genres enumeration and persist it as a JSON blob for the active
 * profile's playlist. Skips silently when no source string is stored.
 */
internal suspend fun HomeViewModel.buildPlaylistJson() {
    val sourceString = preferences.playlistSource.first() ?: return
    val activeProfileId = ProfileSession.activeProfileId.value
    val activeProfile = profiles.state.value.firstOrNull { it.id == activeProfileId }
    val profileName = activeProfile?.name ?: "Main"
    var playlistId = activeProfileId
    // Null when no playlists load or none matches the profile name, case-insensitively.
    val playlist = PlaylistStore.loadPlaylists(sourceString)?.firstOrNull { it.name.equals(profileName, ignoreCase = true) }
    if (playlist != null)
        playlistId = playlist.id
    else if (playlistId == "")
        playlistId = "main"
    // Entries containing "/movie/" in any letter case are left out.
    val liveEntries = sourceFlow.state.value.filterNot { it.contains("/movie/", true) }
    val json = JSONObject().apply {
        // Entries with no parsable stream id are dropped.
        put("live", JSONArray(liveEntries.mapNotNull { StreamUrlParser.streamId(it) }))
        put("series", JSONArray(seriesFlow.state.value))
        put("movies", JSONArray(savedMoviesFlow.state.value.map { it.streamId }))
        put("librarySeries", JSONArray(favouritesFlow.state.value.map { it.seriesId }))
        put("sports", JSONArray(allowedCategoriesFlow.state.value.distinct()))
        put("genres", JSONArray(genresFlow.state.value.distinct()))
    }
    PlaylistStore.saveSnapshot(sourceString, playlistId, profileName, json)
}
