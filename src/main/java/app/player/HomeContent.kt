/*
 * Reads three state flows from the view model and derives from them the deduplicated games, the
 * live ones, tonight's picks and the continue-watching list. Everything is then laid out in one
 * lazy column. The menu and library sections are always shown; every other section appears only
 * when its list is non-empty. Picks, games and groups pass the chosen item to their callback,
 * while channel rails pass their whole list together with the chosen index.
 */
package app.player

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.catalog.GroupInfo
import app.catalog.HomeViewModel
import app.sports.Channel
import app.sports.ChannelGroup
import app.sports.EventItem
import app.sports.TonightPick
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The Home hub: the menu, then rows of recent and popular channels, what the viewer was watching,
 * tonight's picks (tonight's games on a channel, with a reminder), the live games (several at once
 * in multi view unless the subscription allows a single screen), the channel groups and the
 * library. Each entry calls its callback; Catch-up opens the listings of the channels with an
 * archive ([onItem]: title, channels, league).
 */
@Composable
fun HomeContent(
    vm: HomeViewModel,
    onPlay: (List<Channel>, Int) -> Any?,
    onSettings: () -> Any?,
    onItem: (String, List<Channel>, ChannelGroup?) -> Any?,
    onSearch: () -> Any?,
    onMovies: () -> Any?,
    onSeries: () -> Any?,
    onLiveTv: () -> Any?,
    onMyList: () -> Any?,
    onGame: (EventItem) -> Any?,
    onWatchGame: (EventItem) -> Any?,
    onMultiView: (List<EventItem>) -> Any?,
    onEvents: () -> Any?,
    onMovieLibrary: () -> Any?,
    onSeriesLibrary: () -> Any?,
    onSaved: () -> Any?,
    onScores: () -> Any?,
    onGuide: () -> Any?,
    onHistory: () -> Any?,
    groups: List<GroupInfo>,
    onGroup: (String) -> Any?,
    onSportsChannels: () -> Any?,
    onBrowse: () -> Any?,
    onPlaylists: () -> Any?,
    onChannelGrid: () -> Any?,
    onAllChannels: () -> Any?,
    onRecordings: () -> Any?,
    popular: List<Channel>,
    onOpen: (Pair<String, String>) -> Any?,
    recent: List<Channel>,
    onPick: (TonightPick) -> Any?,
    isScheduled: (TonightPick) -> Any?,
    onSchedule: (TonightPick) -> Any?,
    singleScreen: Boolean,
    onEventList: () -> Any?,
    onProfile: () -> Any?,
) {
    // A new emission from any of the three flows changes the value read here and recomposes the
    // screen.
    val ui = vm.uiState.collectAsState().value
    val sections = vm.events.collectAsState().value
    val progress = vm.watchProgress.collectAsState().value
    // Games from all sections are flattened and duplicates are dropped by equality. This is
    // recomputed only when sections changes.
    val games = remember(sections) { sections.flatMap { it.events }.distinct() }
    val liveGames = games.filter { it.live }
    // Picks are recomputed only when games changes, so the time window is the one that was current
    // at that moment.
    val picks = remember(games) { tonightPicks(games) }
    // What was watched, newest first: movies by their "movie:" key, channels by theirs.
    val watching = progress.values.sortedByDescending { it.updatedAt }.mapNotNull { entry ->
        if (entry.key.startsWith("movie:")) {
            // An entry "movie:42" yields id "42" and matches the movie whose streamId prints as
            // 42. Entries with no matching movie or channel are dropped by mapNotNull.
            val id = entry.key.removePrefix("movie:")
            ui.movies.firstOrNull { it.streamId.toString() == id }?.let { Pair("movie", id) to it.name }
        } else {
            // Channel entries match the channel's streamKey, or its id when streamKey is null.
            ui.channels.firstOrNull { (it.streamKey ?: it.id) == entry.key }?.let { Pair("channel", entry.key) to it.name }
        }
    }
    // Each label becomes a NavItem keyed by its lower-cased form, so "Live TV" gives "live tv".
    // Catch-up filters the channels with an archive when it is clicked, using the ui value of that
    // composition.
    val menu = listOf(
        "Search" to onSearch, "Live TV" to onLiveTv, "Guide" to onGuide,
        "Catch-up" to { onItem("Catch-up", ui.channels.filter { it.hasArchive }, null) }, "Sports" to onEvents,
        "All events" to onEventList, "Scores" to onScores, "Movies" to onMovies, "Series" to onSeries, "My List" to onMyList,
        "History" to onHistory, "My Profile" to onProfile, "Settings" to onSettings,
    ).map { (label, onClick) -> NavItem(label.lowercase(), label, null, false, B2.a { onClick() }) }
    LazyColumn {
        item { Row { menu.forEach { MenuButton(it.label, it.onClick) } } }
        if (recent.isNotEmpty()) {
            // onPlay gets the rail's whole list and the index of the chosen channel, cast to Int.
            item { ChannelRail("Recent channels", recent, B2.c_2 { onPlay(recent, it as Int) }) }
        }
        if (popular.isNotEmpty()) {
            item { ChannelRail("Popular channels", popular, B2.c_2 { onPlay(popular, it as Int) }) }
        }
        if (watching.isNotEmpty()) {
            item {
                Text("Continue watching")
                LazyRow { items(watching) { (key, name) -> MenuButton(name) { onOpen(key) } } }
            }
        }
        if (picks.isNotEmpty()) {
            item { Text("Tonight's picks") }
            items(picks) { pick ->
                Row {
                    Button(onClick = { onPick(pick) }) {
                        Text(pick.startsAt)
                        Text(pick.title)
                        Text(pick.channelName)
                    }
                    // isScheduled returns Any?, so only a result equal to true shows "Reminder
                    // set". A null or any other result shows "Remind me".
                    MenuButton(if (isScheduled(pick) == true) "Reminder set" else "Remind me") { onSchedule(pick) }
                }
            }
        }
        if (liveGames.isNotEmpty()) {
            item {
                Text("Live games")
                // The multi-view button needs at least two live games and singleScreen set to
                // false. With three live games it reads "Watch 3 games in multi view".
                if (!singleScreen && liveGames.size > 1) MenuButton("Watch ${liveGames.size} games in multi view") { onMultiView(liveGames) }
            }
            items(liveGames) { game ->
                Row {
                    Button(onClick = { onGame(game) }) {
                        Text(game.awayTeam + " @ " + game.homeTeam)
                        // Missing scores are skipped: a single score shows alone, and no scores
                        // gives an empty line.
                        Text(listOfNotNull(game.awayScore, game.homeScore).joinToString(" - "))
                        Text(game.clock ?: game.status)
                    }
                    if (game.channel != null) MenuButton("Watch") { onWatchGame(game) }
                }
            }
        }
        if (groups.isNotEmpty()) {
            item {
                Text("Channel groups")
                LazyRow { items(groups) { group -> MenuButton(group.name + " (" + group.count + ")") { onGroup(group.id) } } }
            }
        }
        item {
            Text("Library")
            Row {
                MenuButton("All channels", onAllChannels)
                MenuButton("Sports channels", onSportsChannels)
                MenuButton("Featured channels", onChannelGrid)
                MenuButton("Browse", onBrowse)
                MenuButton("Movie library", onMovieLibrary)
                MenuButton("Series library", onSeriesLibrary)
                MenuButton("Saved titles", onSaved)
                MenuButton("Playlists", onPlaylists)
                MenuButton("Recordings", onRecordings)
            }
        }
    }
}

/** Tonight's games that have a channel and start later today, as picks ("7:00 PM"). */
private fun tonightPicks(games: List<EventItem>): List<TonightPick> {
    // The window runs from now to 23:59 today, with both ends included. The current seconds and
    // milliseconds are kept in the end time.
    val now = System.currentTimeMillis()
    val end = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
    }.timeInMillis
    val format = SimpleDateFormat("h:mm a", Locale.getDefault())
    // Live games and games without a channel are left out. A missing start counts as 0, which
    // falls before now, so those games are dropped too. Picks are sorted by start time; a 19:00
    // start checked at 18:00 is shown as "7:00 PM".
    return games.filter { !it.live && it.channel != null && (it.startTime ?: 0L) in now..end }.sortedBy { it.startTime }.map {
        // A blank title falls back to "Away @ Home". The channel is non-null here because the
        // filter above removed games without one.
        TonightPick(it.title.ifBlank { it.awayTeam + " @ " + it.homeTeam }, it.channel!!.name, it.channel.url, format.format(it.startTime))
    }
}

@Composable
internal fun MenuButton(label: String, onClick: () -> Any?) {
    Button(onClick = { onClick() }) { Text(label) }
}

/** A titled row of channels; [onChannel] gets the index of the one chosen. */
@Composable
private fun ChannelRail(title: String, channels: List<Channel>, onChannel: B2.c_2) {
    Text(title)
    LazyRow { items(channels.size) { index -> MenuButton(channels[index].name, IntCallback(onChannel, index, 0)) } }
}
