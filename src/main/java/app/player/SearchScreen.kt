package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import app.catalog.HomeViewModel
import app.catalog.SearchResultBuilder
import app.sports.Channel
import app.sports.Movie
import app.sports.Series

/**
 * Search over the catalogue: the channels, movies and series whose names hold the typed words.
 * With nothing typed it lists the recent searches; picking one searches it again ([onRecent]),
 * and Search keeps the typed query ([onSearch]). A channel plays ([onChannel]; the one playing now
 * is marked), a movie or series opens; each can be starred (favourites are [favoriteIds]: channel
 * and movie URLs, series names). [pipStream] plays in its small window. The screen
 * starts the phone remote ([onStart]) so a paired phone can type the query. Trending titles only
 * in theaters (SearchResultBuilder) are found too.
 */
@Composable
fun SearchScreen(
    channels: List<Channel>,
    movies: List<Movie>,
    series: List<Series>,
    favoriteIds: Set<String>,
    recentSearches: Set<String>,
    onChannel: (Channel) -> Any?,
    onRecent: (String) -> Any?,
    onFavoriteMovie: (Movie) -> Any?,
    onFavoriteSeries: (Series) -> Any?,
    onMovie: (Movie) -> Any?,
    onSeries: (Series) -> Any?,
    onSearch: (String) -> Any?,
    onBack: () -> Any?,
    currentChannelId: String?,
    pipStream: String?,
    onStart: () -> Any?,
) {
    var query by remember { mutableStateOf("") }
    val vm: HomeViewModel = viewModel()
    val library = vm.uiState.collectAsState().value
    val trending = vm.trendingIds.collectAsState().value
    @Suppress("UNCHECKED_CAST")
    val inTheaters by produceState(emptyList<Movie>(), library.movies, trending) {
        val found = M2.E_2.call(SearchResultBuilder(L.b0_2.of(mutableStateOf(library)), L.b0_2.of(mutableStateOf(trending)), null), this) as n2.g
        value = (found.d as List<Movie>).filter { it.group == "__in_theaters__" }
    }
    LaunchedEffect(Unit) { onStart() }
    BackHandler { onBack() }
    val words = query.trim().split(' ').filter { it.isNotBlank() }
    fun matches(name: String) = words.isNotEmpty() && words.all { name.contains(it, ignoreCase = true) }
    Column {
        Row {
            Text("Search")
            BasicTextField(query, { query = it })
            Button({ onSearch(query) }) { Text("Search") }
        }
        if (pipStream != null) PipWindow(pipStream)
        if (words.isEmpty()) {
            if (recentSearches.isNotEmpty()) Text("Recent searches")
            LazyColumn {
                items(recentSearches.toList()) { recent ->
                    Button({ query = recent; onRecent(recent) }) { Text(recent) }
                }
            }
        } else {
            val foundChannels = channels.filter { matches(it.name) }
            val foundMovies = movies.filter { matches(it.name) }
            val foundSeries = series.filter { matches(it.name) }
            val foundInTheaters = inTheaters.filter { matches(it.name) }
            if (foundChannels.isEmpty() && foundMovies.isEmpty() && foundSeries.isEmpty() && foundInTheaters.isEmpty()) {
                Text("Nothing found for \"${query.trim()}\"")
            }
            LazyColumn {
                if (foundChannels.isNotEmpty()) item { Text("Channels") }
                items(foundChannels) { channel ->
                    val marks = (if (channel.url in favoriteIds) "★ " else "") + (if (channel.key == currentChannelId) "▶ " else "")
                    Button({ onChannel(channel) }) { Text(marks + channel.name) }
                }
                if (foundMovies.isNotEmpty()) item { Text("Movies") }
                items(foundMovies) { movie ->
                    FoundTitle(movie.name, movie.buildUrl() in favoriteIds, { onMovie(movie) }, { onFavoriteMovie(movie) })
                }
                if (foundSeries.isNotEmpty()) item { Text("Series") }
                items(foundSeries) { show ->
                    FoundTitle(show.name, show.name in favoriteIds, { onSeries(show) }, { onFavoriteSeries(show) })
                }
                if (foundInTheaters.isNotEmpty()) item { Text("In theaters") }
                items(foundInTheaters) { movie -> Button({ onMovie(movie) }) { Text(movie.name) } }
            }
        }
    }
}

/** A movie or series found: open it, or star it. */
@Composable
private fun FoundTitle(name: String, starred: Boolean, onOpen: () -> Any?, onStar: () -> Any?) {
    Row {
        Button({ onOpen() }) { Text(if (starred) "★ $name" else name) }
        Button({ onStar() }) { Text(if (starred) "Unstar" else "Star") }
    }
}
