package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.sports.Movie
import app.sports.Series
import app.ui.LoadProgress

/** A title as a browser row shows it: opening it, its My List mark and toggle, how far it was watched. */
private class VodItem(
    val name: String,
    val open: () -> Any?,
    val inMyList: Boolean,
    val toggleMyList: (() -> Any?)?,
    val progress: Float?,
)

/**
 * The Movies or Series browser: the rows HomeScreen built ("Continue Watching", "New Releases",
 * "Trending Now", then the categories), a search over them, the load progress of the catalogue
 * and the category list in its saved order, where hidden categories are marked and each can move
 * up or down ([onMoveCategory] gets the name and its new index). Sort mode 1 lists a category's
 * titles by name. Opening a title remembers its row in [scroll], which also keeps the list's and
 * each row's scroll place; coming back, the first title of that row takes the focus.
 */
@Composable
fun VodBrowser(
    title: String,
    movieRows: List<Pair<String, List<Movie>>>,
    seriesRows: List<Pair<String, List<Series>>>,
    isKidsProfile: Boolean,
    catalogProgress: LoadProgress?,
    sortMode: Int,
    categoryNames: List<String>,
    visibleCategories: Set<String>,
    onSearch: (String) -> Any?,
    onMoveCategory: (String, Int) -> Any?,
    onMovie: (Movie) -> Any?,
    movieProgress: Map<Int, Float>?,
    favoriteMovieKeys: Set<String>?,
    favoriteSeriesIds: Set<Int>?,
    onFavoriteMovie: ((Movie) -> Any?)?,
    onFavoriteSeries: ((Series) -> Any?)?,
    onSeries: (Series) -> Any?,
    onBack: () -> Any?,
    scroll: ScrollMemory,
) {
    var query by remember { mutableStateOf("") }
    var managing by remember { mutableStateOf(false) }
    val restoreFocus = remember { FocusRequester() }
    BackHandler { if (managing) managing = false else onBack() }
    val rows = movieRows.map { (row, movies) ->
        row to movies.map { movie ->
            VodItem(movie.name, ClickAction(scroll, row, onMovie, movie, 1), favoriteMovieKeys?.contains(movie.key) == true,
                onFavoriteMovie?.let { { it(movie) } }, movieProgress?.get(movie.id))
        }
    } + seriesRows.map { (row, series) ->
        row to series.map { show ->
            VodItem(show.name, ClickAction(scroll, row, onSeries, show, 2), favoriteSeriesIds?.contains(show.id) == true,
                onFavoriteSeries?.let { { it(show) } }, null)
        }
    }
    val shown = if (query.isBlank()) {
        rows.map { (row, items) -> row to if (sortMode == 1 && row in categoryNames) items.sortedBy { it.name.lowercase() } else items }
    } else {
        val found = rows.flatMap { it.second }.distinctBy { it.name }.filter { it.name.contains(query.trim(), ignoreCase = true) }
        listOf("Results for \"${query.trim()}\"" to found)
    }
    Column {
        Row {
            Text(title)
            if (isKidsProfile) Text("Kids profile")
            BasicTextField(query, { query = it })
            Button({ onSearch(query) }) { Text("Search") }
            Button({ managing = !managing }) { Text("Categories") }
        }
        if (catalogProgress != null) {
            Text(catalogProgress.label)
            catalogProgress.fraction?.let { LinearProgressIndicator({ it }) }
        }
        if (managing) {
            LazyColumn {
                items(categoryNames.size) { index ->
                    val name = categoryNames[index]
                    Row {
                        Text(if (name in visibleCategories) name else "$name (hidden)")
                        Button({ onMoveCategory(name, index - 1) }, enabled = index > 0) { Text("Move up") }
                        Button({ onMoveCategory(name, index + 1) }, enabled = index < categoryNames.size - 1) { Text("Move down") }
                    }
                }
            }
        } else if (shown.all { it.second.isEmpty() }) {
            Text(if (query.isBlank()) "Nothing here yet" else "No titles match")
        } else {
            LazyColumn(state = scroll.bounds) {
                items(shown) { (row, titles) ->
                    Column {
                        Text(row)
                        LazyRow(state = scroll.cache.getOrPut(row) { x.x_2(0, 0) } as x.x_2) {
                            items(titles.size) { index ->
                                val item = titles[index]
                                val focus = if (index == 0 && row == scroll.title) Modifier.focusRequester(restoreFocus) else Modifier
                                TitleCard(item.name, item.inMyList, item.progress, item.open, item.toggleMyList, focus)
                            }
                        }
                    }
                }
            }
            LaunchedEffect(Unit) { if (scroll.title != null) restoreFocus.requestFocus() }
        }
    }
}

/** A title: a button with its name (starred when it is in My List), how far it was watched, and the My List toggle when there is one. */
@Composable
internal fun TitleCard(name: String, inMyList: Boolean, progress: Float?, onOpen: () -> Any?, onMyList: (() -> Any?)?, modifier: Modifier) {
    Column {
        Button({ onOpen() }, modifier) { Text(if (inMyList) "★ $name" else name) }
        if (progress != null) LinearProgressIndicator({ progress })
        if (onMyList != null) Button({ onMyList() }) { Text(if (inMyList) "In My List" else "Add to My List") }
    }
}
