package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.sports.AppDataStore
import app.sports.ChannelRef
import app.sports.SwitchSetting
import app.sports.SportsCatalog
import app.sports.StringPair
import app.sports.TeamEntry
import app.sports.Channel
import app.sports.EventItem
import app.sports.NewsRecord
import app.sports.SavedItem
import app.sports.SportSection
import app.sports.fetchSummary
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Match
import model.MatchDetails

private fun <T> callback(f: (T) -> Any?) = object : B2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = f(p1 as T)
}

@Composable
private fun rememberEventFormat() = remember { SimpleDateFormat("EEE h:mm a", Locale.getDefault()) }

/**
 * The sports events: what is live now, the reminders set (with Premium), each sport's section
 * (poster rail, then its events) and the results. An event's card opens its details, Watch plays
 * its channel and an event still to come can be given a reminder.
 */
@Composable
fun EventsScreen(
    sections: List<SportSection>,
    loading: Boolean,
    onPlay: (Channel) -> Any?,
    onBack: () -> Any?,
    isScheduled: (EventItem) -> Any?,
    onSchedule: (EventItem) -> Any?,
    onDetails: (EventItem) -> Any?,
    reminders: List<SavedItem>,
    onPlayReminder: (SavedItem) -> Any?,
    onOpenReminder: (SavedItem) -> Any?,
    premium: Boolean,
) {
    BackHandler { onBack() }
    val format = rememberEventFormat()
    val events = sections.flatMap { it.events }
    val content = ColumnContentBuilder(
        events.filter { it.live }, if (premium) reminders else emptyList(), sections, events.filter { it.finished }, format,
        callback(onDetails), callback<EventItem> { event -> event.channel?.let(onPlay) }, callback(onSchedule),
        callback(onPlayReminder), callback(onOpenReminder), callback(isScheduled),
    )
    Column {
        Text("Sports")
        if (loading) Text("Loading events\u2026")
        if (!premium) Text("Your reminders and recordings come with Premium.")
        if (!loading && events.isEmpty()) Text("No events right now")
        LazyColumn { content.invoke(this) }
    }
}

/**
 * My Profile, the followed teams' page: its chips turn auto-tune on or off (the `auto_tune` switch of
 * Settings), and Standings and Edit teams show the teams of the leagues picked in the setup (record
 * and standing where known) in a grid, followed ones starred, where choosing one follows or unfollows
 * it ([onToggle]). Below the chips, the followed teams' games up next (a card opens it, Watch plays
 * it), the latest results and the teams two a row; choosing a team shows only its games.
 */
@Composable
fun MyProfileScreen(
    games: List<EventItem>,
    followed: List<StringPair>,
    teams: List<TeamEntry>,
    onToggle: B2.c_2,
    onOpen: (EventItem) -> Any?,
    onPlay: (Channel) -> Any?,
    onBack: () -> Any?,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val autoTune = remember { L.d_2.R(false) }
    LaunchedEffect(context) { AppDataStore.from(context).data.collect { autoTune.value = it[booleanPreferencesKey("auto_tune")] ?: false } }
    val pinned = remember { L.d_2.R(null) }
    var grid by remember { mutableStateOf(false) }
    BackHandler { if (grid) grid = false else onBack() }
    val names = teams.filter { StringPair(it.team.league, it.team.teamId) in followed }.map { it.team.name }
    val pin = (pinned.value as ChannelRef?)?.let { SportsCatalog.teamName(it.host, it.id) }
    val mine = games.filter { game -> listOf(game.homeTeam, game.awayTeam).any { it in names && (pin == null || it == pin) } }
        .sortedBy { it.startTime ?: Long.MAX_VALUE }
    Column {
        Text("My Profile")
        Row { SettingsCardContent(M2.C_2.of(scope), SwitchSetting(context, "auto_tune"), autoTune, B2.a { grid = true }, B2.a { grid = true }, 1)
            .invoke(L.p_2.of(currentComposer), 0) }
        if (grid) {
            SettingsCardContent(teams, B2.c_2 { StringPair((it as TeamEntry).team.league, it.team.teamId) in followed }, onToggle, null, null, 0)
                .invoke(L.p_2.of(currentComposer), 0)
        } else {
            val content = ColumnContentBuilder(
                mine.filter { !it.finished }, mine.filter { it.finished }, followed.map { ChannelRef(it.first, it.second, it.first) },
                rememberEventFormat(), callback(onOpen), callback<EventItem> { event -> event.channel?.let(onPlay) }, null, null, null, pinned, null,
            )
            LazyColumn { content.invoke(this) }
        }
    }
}

/** The sports events as one list; choosing an event on a channel plays it. */
@Composable
fun EventListScreen(sections: List<SportSection>, loading: Boolean, onPlay: (Channel) -> Any?, onBack: () -> Any?) {
    BackHandler { onBack() }
    val format = rememberEventFormat()
    val events = sections.flatMap { it.events }.sortedBy { it.startTime ?: Long.MAX_VALUE }
    val play = callback<EventItem> { event -> event.channel?.let(onPlay) }
    Column {
        Text("All events")
        if (loading) Text("Loading events\u2026")
        LazyColumn {
            (this as x.h_2).P(events.size, null, null, T.a(-1537284466, DatedRowsContent(events, format, play, play, 0), true))
        }
    }
}

/**
 * The scoreboard: the games of the followed leagues by league, with a chip per league to show one
 * (kept in [scroll]); a game on a channel plays when chosen. With Premium the other sports'
 * events follow.
 */
@Composable
fun ScoresScreen(
    games: List<EventItem>,
    nothingToShow: Boolean,
    onPlay: (Channel) -> Any?,
    onBack: () -> Any?,
    leagues: List<String>,
    premium: Boolean,
    sections: List<SportSection>,
    nothingPending: Boolean,
    scroll: ScrollMemory,
) {
    var league by remember { mutableStateOf(scroll.title?.takeIf { it in leagues }) }
    BackHandler { onBack() }
    val shown = games.filter { league == null || it.league == league }.groupBy { it.league.ifBlank { it.sport } }
    Column {
        Text("Scores")
        if (!nothingPending) Text("Updating\u2026")
        Row {
            ActionCard(if (league == null) "\u25B8 All" else "All") { league = null; scroll.title = null }
            leagues.forEach { name -> ActionCard(if (name == league) "\u25B8 $name" else name) { league = name; scroll.title = name } }
        }
        if (nothingToShow) Text("No games right now")
        LazyColumn(state = scroll.bounds) {
            shown.forEach { (name, list) ->
                item(key = "league-$name") { Text(name) }
                items(list, key = { "game-" + (it.id ?: it.fallbackId()) }) { game ->
                    GameRow(game, game.channel?.name.orEmpty()) { game.channel?.let(onPlay) }
                }
            }
            if (premium) {
                sections.forEach { section ->
                    item(key = "section-" + section.name) { Text(section.icon + " " + section.name) }
                    items(section.events, key = { "event-" + section.name + (it.id ?: it.fallbackId()) }) { event ->
                        GameRow(event, event.channel?.name.orEmpty()) { event.channel?.let(onPlay) }
                    }
                }
            }
        }
    }
}

/**
 * A game: its header, score and state, the channels that carry it, its reminder and, once its
 * summary is loaded, its section with the lineups and its details (line, win probability,
 * highlights or recap, leaders, box score, injuries, plays, news).
 */
@Composable
fun GameDetailScreen(
    game: EventItem,
    onPlay: (Channel) -> Any?,
    onBack: () -> Any?,
    channels: List<Channel>,
    hasReminder: Boolean,
    onToggleReminder: (() -> Any?)?,
) {
    BackHandler { onBack() }
    val match = Match(game.live, game.finished)
    var details by remember(game) { mutableStateOf<MatchDetails?>(null) }
    var loading by remember(game) { mutableStateOf(true) }
    val thumb = remember(game) { mutableStateOf<String?>(null) }
    val highlights = remember(game) { mutableStateOf<List<String>>(emptyList()) }
    val reel = remember(game) { mutableStateOf<String?>(null) }
    val story = remember(game) { mutableStateOf<NewsRecord?>(null) }
    LaunchedEffect(game) {
        details = withContext(Dispatchers.IO) { fetchSummary(game) }
        loading = false
        loadTitleJob(game, thumb, highlights, reel)
    }
    val watch = callback<EventItem> { channels.firstOrNull()?.let(onPlay) }
    Column {
        val back = B2.a { onBack() }
        if (game.homeScore == null && game.awayScore == null) {
            MatchTitle.show(0, back, L.p_2.of(currentComposer), match, game.displayTitle())
        } else {
            MatchHeader.show(0, back, L.p_2.of(currentComposer), match, scoreLine(game))
        }
        Text(listOf(game.league, game.statusText(), game.possessionTeam?.let { "$it ball" }, game.downAndDistance).filter { !it.isNullOrBlank() }.joinToString(" \u00b7 "))
        if (channels.isEmpty()) Text("Not on your channels")
        channels.forEach { channel -> ActionCard("Watch on ${channel.name}") { onPlay(channel) } }
        if (onToggleReminder != null) ActionCard(if (hasReminder) "Cancel reminder" else "Remind me") { onToggleReminder() }
        val loaded = details
        if (loaded == null) {
            if (loading) Text("Loading details\u2026") else LazyColumn { t1.a.m(this as x.h_2, "empty", DetailHeaders.emptyState, 2) }
        } else {
            LazyColumn {
                MatchDetailScreen(
                    arrayListOf<EventItem>().apply { if (game.live) add(game) },
                    if (!game.live && !game.finished) listOf(game) else emptyList(),
                    arrayListOf<EventItem>().apply { if (game.finished) add(game) },
                    loaded.lineup, listOfNotNull(loaded.odds?.line), listOfNotNull(loaded.winProbability), listOf(loaded.highlights),
                    watch, callback<EventItem> { onToggleReminder?.invoke() }, watch,
                ).invoke(this)
                MatchDetailSections(match, loaded, L.b0_2.of(highlights), L.b0_2.of(reel), callback(onPlay), L.b0_2.of(story)).invoke(this)
            }
        }
    }
}

/** A banner over the screen: [title] and [subtitle], with Open and Dismiss. */
@Composable
fun NotificationBanner(title: String, subtitle: String, onOpen: () -> Any?, onDismiss: () -> Any?) {
    Column {
        Text(title)
        if (subtitle.isNotBlank()) Text(subtitle)
        Row {
            ActionCard("Open", onOpen)
            ActionCard("Dismiss", onDismiss)
        }
    }
}

/** The banner of a reminder that is due: the programme and its channel, with Watch and Dismiss. */
@Composable
fun ReminderBanner(title: String, channelName: String, onWatch: () -> Any?, onDismiss: () -> Any?) {
    Column {
        Text("\u23F0 Starting now: $title")
        Text(channelName)
        Row {
            ActionCard("Watch", onWatch)
            ActionCard("Dismiss", onDismiss)
        }
    }
}
