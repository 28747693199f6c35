package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.catalog.WatchProgress
import app.sports.Channel
import app.sports.EventItem
import app.sports.Movie
import app.sports.NewsRecord
import app.sports.Series

/**
 * Browse while something plays: the playing stream ([title], [subtitle] its address, which
 * "Open in another app" hands to [onOpenLink]) over the catalogue in three tabs. A channel plays
 * ([onChannel]); a movie opens its stream address outside through [onOpenLink].
 */
@Composable
fun BrowseScreen(
    title: String,
    subtitle: String,
    channels: List<Channel>,
    movies: List<Movie>,
    series: List<Series>,
    onChannel: (Channel) -> Any?,
    onOpenLink: (String) -> Any?,
    onBack: () -> Any?,
    modifier: Modifier?,
) {
    var tab by remember { mutableIntStateOf(0) }
    BackHandler { onBack() }
    Column(modifier ?: Modifier) {
        if (title.isNotBlank()) Text("Now playing: $title")
        if (subtitle.isNotBlank()) {
            Text(subtitle)
            Button({ onOpenLink(subtitle) }) { Text("Open in another app") }
        }
        Row {
            listOf("Channels (${channels.size})", "Movies (${movies.size})", "Series (${series.size})").forEachIndexed { index, label ->
                Button({ tab = index }) { Text(if (index == tab) "▸ $label" else label) }
            }
        }
        LazyColumn {
            when (tab) {
                0 -> items(channels) { channel -> Button({ onChannel(channel) }) { Text(channel.name) } }
                1 -> items(movies) { movie -> Button({ onOpenLink(movie.buildUrl()) }) { Text(movie.name) } }
                else -> items(series) { show -> Text(show.name) }
            }
        }
    }
}

/**
 * The history ([items], the library store's games of the followed teams): a game opens its details
 * ([onGameDetails]) or plays on its channel ([onWatchGame]), an article opens ([onNews]).
 */
@Composable
fun HistoryScreen(
    items: List<Any?>,
    onGameDetails: (EventItem) -> Any?,
    onWatchGame: (EventItem) -> Any?,
    onNews: (NewsRecord) -> Any?,
    onBack: () -> Any?,
    modifier: Modifier?,
) {
    BackHandler { onBack() }
    Column(modifier ?: Modifier) {
        Text("History")
        if (items.isEmpty()) Text("Nothing watched yet")
        LazyColumn {
            items(items) { item ->
                when (item) {
                    is EventItem -> Row {
                        Text(item.displayTitle())
                        Button({ onGameDetails(item) }) { Text("Details") }
                        Button({ onWatchGame(item) }) { Text("Watch") }
                    }
                    is NewsRecord -> Button({ onNews(item) }) { Text(item.title) }
                    else -> Text(item.toString())
                }
            }
        }
    }
}

/** My List: the saved movies and series with how far each was watched; each opens or leaves the list. */
@Composable
fun MyListScreen(
    movies: List<Movie>,
    series: List<Series>,
    watchProgress: Map<String, WatchProgress>,
    onMovie: (Movie) -> Any?,
    onSeries: (Series) -> Any?,
    onRemoveMovie: (Movie) -> Any?,
    onRemoveSeries: (Series) -> Any?,
    onBack: () -> Any?,
) {
    BackHandler { onBack() }
    Column {
        Text("My List")
        if (movies.isEmpty() && series.isEmpty()) Text("Add movies and series to My List from their pages.")
        LazyColumn {
            if (movies.isNotEmpty()) item { Text("Movies") }
            items(movies) { movie ->
                SavedTitle(movie.name, watchProgress["movie:${movie.id}"]?.fraction, { onMovie(movie) }, { onRemoveMovie(movie) })
            }
            if (series.isNotEmpty()) item { Text("Series") }
            items(series) { show ->
                SavedTitle(show.name, watchProgress["series:${show.id}"]?.fraction, { onSeries(show) }, { onRemoveSeries(show) })
            }
        }
    }
}

/** A saved title: open it, see how far it was watched, take it off the list. */
@Composable
private fun SavedTitle(name: String, progress: Float?, onOpen: () -> Any?, onRemove: () -> Any?) {
    Row {
        Button({ onOpen() }) { Text(name) }
        if (progress != null) androidx.compose.material3.LinearProgressIndicator({ progress })
        Button({ onRemove() }) { Text("Remove") }
    }
}
