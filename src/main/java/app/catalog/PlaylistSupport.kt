package app.catalog

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** The playlist settings buildPlaylistJson reads: [playlistSource] is the folder of the playlists (PutStringJob's), null until one is set. */
class PlaylistPrefs(store: DataStore<Preferences>) {
    @Suppress("UNCHECKED_CAST")
    val playlistSource: Flow<String?> = store.data.map { it[app.sports.PreferenceKeys().playlistSourceKey.key as Preferences.Key<String>] }
}

/* The names buildPlaylistJson reads the view model's lists under. */
internal val HomeViewModel.preferences get() = PlaylistPrefs(localPrefs)
internal val HomeViewModel.sourceFlow get() = favoritesFlow
internal val HomeViewModel.seriesFlow get() = favoriteSeriesNamesFlow
internal val HomeViewModel.favouritesFlow get() = savedSeriesFlow
internal val HomeViewModel.genresFlow get() = blockedCategoriesFlow
internal val <T> StateFlow<T>.state get() = this
