package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import app.catalog.WatchProgress
import app.sports.Episode
import app.sports.Movie
import app.sports.MovieDetail
import app.sports.Series
import app.sports.SeriesExtra

/**
 * A movie's page: its name and rating, Play (which takes the focus), the My List toggle, and the
 * details the panel's `get_vod_info` gave ([info], loading while null).
 */
@Composable
fun MovieDetailScreen(
    movie: Movie,
    info: MovieDetail?,
    onBack: () -> Any?,
    isFavorite: Boolean,
    onToggleFavorite: () -> Any?,
    onPlay: () -> Any?,
) {
    val playFocus = remember { c0.o_2() }
    BackHandler { onBack() }
    Column {
        Text(movie.name)
        val rating = info?.rating ?: movie.rating
        if (!rating.isNullOrBlank()) Text("Rating $rating")
        Row {
            Button({ onPlay() }, Modifier.focusRequester(playFocus)) { Text("Play") }
            Button({ onToggleFavorite() }) { Text(if (isFavorite) "In My List" else "Add to My List") }
            Button({ onBack() }) { Text("Back") }
        }
        if (info == null) {
            CircularProgressIndicator()
        } else {
            listOf(info.plot, info.genre, info.releaseDate?.let { "Released $it" }, info.runtime?.let { "$it min" },
                info.director?.let { "Director: $it" }, info.cast?.let { "Cast: $it" })
                .filterNot { it.isNullOrBlank() }
                .forEach { Text(it!!) }
        }
    }
    LaunchedEffect(Unit, block = M2.E_2.suspendBlock(StopSafeCollector(playFocus, null)))
}

/**
 * A series' page: its name, rating and plot, the My List toggle, then its seasons ([extra] from
 * `get_series_info`, loading while null) and the chosen season's episodes, each with how far it was
 * watched (progress key "ep:" + id). The season of the last watched episode is chosen first, and
 * a Resume button plays that episode. An episode plays with its season's episodes as the queue.
 */
@Composable
fun SeriesDetailScreen(
    series: Series,
    extra: SeriesExtra?,
    onEpisode: (Episode, List<Episode>) -> Any?,
    onBack: () -> Any?,
    isFavorite: Boolean,
    onToggleFavorite: () -> Any?,
    lastWatchedEpisode: String?,
    watchProgress: Map<String, WatchProgress>,
) {
    val seasons = extra?.seasons.orEmpty()
    val lastSeason = seasons.indexOfFirst { season -> season.episodes.any { "ep:" + it.id == lastWatchedEpisode } }
    var chosen by remember(extra) { mutableIntStateOf(lastSeason.coerceAtLeast(0)) }
    BackHandler { onBack() }
    Column {
        Text(series.name)
        if (!series.rating.isNullOrBlank()) Text("Rating ${series.rating}")
        if (!series.plot.isNullOrBlank()) Text(series.plot)
        Row {
            Button({ onToggleFavorite() }) { Text(if (isFavorite) "In My List" else "Add to My List") }
            Button({ onBack() }) { Text("Back") }
        }
        when {
            extra == null -> CircularProgressIndicator()
            seasons.isEmpty() -> Text("No episodes")
            else -> {
                if (lastSeason >= 0) {
                    val season = seasons[lastSeason]
                    val episode = season.episodes.first { "ep:" + it.id == lastWatchedEpisode }
                    Button({ onEpisode(episode, season.episodes) }) { Text("Resume S${episode.season}E${episode.episode} ${episode.title}") }
                }
                LazyRow {
                    items(seasons.size) { index ->
                        Button({ chosen = index }) { Text((if (index == chosen) "▸ " else "") + "Season ${seasons[index].number}") }
                    }
                }
                val episodes = seasons[chosen.coerceAtMost(seasons.size - 1)].episodes
                LazyColumn {
                    items(episodes) { episode ->
                        Column {
                            Button({ onEpisode(episode, episodes) }) { Text("E${episode.episode} ${episode.title}") }
                            watchProgress["ep:" + episode.id]?.let { LinearProgressIndicator({ it.fraction }) }
                        }
                    }
                }
            }
        }
    }
}
