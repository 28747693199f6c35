package app.catalog

import android.content.Context
import android.os.SystemClock
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.player.PlayerHolder
import app.sports.AppDataStore
import app.sports.CatalogTitle
import app.sports.Channel
import app.sports.EventBatch
import app.sports.LibraryStore
import app.sports.Movie
import app.sports.RemoteControl
import app.sports.Series
import app.sports.SportsCatalog
import app.sports.StringPair
import app.sports.TitleNormalizer
import app.sports.channelsForGame
import app.sports.groupByCountry
import app.sports.selectedCountryCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The LaunchedEffect and produceState blocks of HomeScreen.

/** Plays [channels] from [index] in the player; back returns to [returnTo]. */
internal fun MutableState<Screen>.play(channels: List<Channel>, index: Int, returnTo: Route?) {
    value = Screen.Player(channels, index, returnTo)
}

/** Opens what a pending link names, a (kind, id) pair of "movie", "series" or "channel", once the catalogue has it. */
private fun open(pending: Pair<*, *>, vm: HomeViewModel, ui: LibraryState, screen: MutableState<Screen>): Boolean {
    val id = pending.second?.toString() ?: return false
    when (pending.first) {
        "movie" -> {
            val movie = ui.movies.firstOrNull { it.streamId.toString() == id } ?: return false
            vm.openMovie(movie)
            screen.value = MovieDetail(movie, Screen.Home)
        }
        "series" -> {
            val series = ui.series.firstOrNull { it.id.toString() == id } ?: return false
            vm.openSeries(series)
            screen.value = Screen.SeriesDetail(series, Screen.Home)
        }
        "channel" -> {
            val index = ui.channels.indexOfFirst { it.id == id || it.url == id }
            if (index < 0) return false
            screen.play(ui.channels, index, Screen.Home)
        }
        else -> return false
    }
    return true
}

/** Keeps the teams imported into the LibraryStore (followed in the setup's team selection) and their count. */
class ImportEffect(
    private val store: LibraryStore,
    private val count: MutableIntState,
    private val ids: MutableState<Set<String>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.teams.collect {
            ids.value = it
            count.intValue = it.size
        }
    }
}

/**
 * Auto-tune (the `auto_tune` switch of Settings and My Profile): a game of a followed team that goes
 * live on a channel plays that channel, once a game.
 */
class AutoTuneEffect(
    private val vm: HomeViewModel,
    private val store: LibraryStore,
    private val provider: State<EventBatch?>,
    private val screen: MutableState<Screen>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tuned = HashSet<String>()
        combine(vm.localPrefs.data, store.followed, vm.games) { prefs, followed, games -> Triple(prefs, followed, games) }
            .collect { (prefs, followed, games) ->
                if (prefs[booleanPreferencesKey("auto_tune")] != true || followed.isEmpty()) return@collect
                val names = withContext(Dispatchers.IO) { SportsCatalog.teamsOf(emptySet<String>(), followed) }
                    .filter { StringPair(it.team.league, it.team.teamId) in followed }.map { it.team.name }
                for (game in games) {
                    if (!game.live || (game.homeTeam !in names && game.awayTeam !in names)) continue
                    val channel = channelsForGame(game, provider.value).firstOrNull() ?: game.channel ?: continue
                    if (tuned.add(game.id ?: game.fallbackId())) return@collect screen.play(listOf(channel), 0, screen.value)
                }
            }
    }
}

/** A pending open of a screen by name ("screen", "settings" ...), which needs no catalogue. */
class PendingLinkEffect(private val pending: State<Pair<*, *>?>, private val screen: MutableState<Screen>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val link = pending.value ?: return
        if (link.first == "screen") {
            screenNamed(link.second?.toString())?.let { screen.value = it }
        }
    }
}

/** The Screen objects a link or the phone can name. */
internal fun screenNamed(name: String?): Screen? = when (name?.lowercase()) {
    "home" -> Screen.Home
    "settings" -> Screen.Settings
    "search" -> Screen.Search
    "movies" -> Screen.Movies
    "series" -> Screen.Series()
    "live" -> Screen.LiveChannels
    "guide", "epg" -> Screen.Epg
    "events" -> Screen.Events
    "scores" -> Screen.Scores
    "mylist" -> Screen.MyList
    "history" -> Screen.History
    else -> null
}

/** Tries the pending open again with each newly loaded catalogue list. */
class RestoreScreenEffect(
    private val vm: HomeViewModel,
    private val pending: State<Pair<*, *>?>,
    private val ui: State<LibraryState>,
    private val screen: MutableState<Screen>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pending.value?.let { open(it, vm, ui.value, screen) }
    }
}

/** With "resume on start" set, plays the last watched channel once the channels have loaded. */
class ChannelsLoadedEffect(
    private val context: Context,
    private val ui: State<LibraryState>,
    private val screen: MutableState<Screen>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channels = ui.value.channels
        if (channels.isEmpty() || screen.value != Screen.Home) return
        val prefs = AppDataStore.from(context).data.first()
        if (prefs[booleanPreferencesKey("resume_on_start")] != true) return
        val last = prefs[stringPreferencesKey("history_urls")]?.substringBefore('\u001e') ?: return
        val index = channels.indexOfFirst { it.url == last }
        if (index >= 0) screen.play(channels, index, Screen.Home)
    }
}

/** The phone changed something (its counter moved): read the favourites again. */
class RemoteCounterEffect(private val counter: State<Int>, private val vm: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (counter.value > 0) vm.refreshFavourites()
    }
}

/** A stream the phone asked for ("tune <url>" or the url): plays it when it is in the channel list. */
class RemoteCommandEffect(
    private val command: State<String?>,
    private val ui: State<LibraryState>,
    private val screen: MutableState<Screen>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = command.value?.removePrefix("tune ")?.trim() ?: return
        val channels = ui.value.channels
        val index = channels.indexOfFirst { it.url == url }
        if (index >= 0) {
            screen.play(channels, index, screen.value)
            RemoteControl.taken(true)
        }
    }
}

/** A screen the phone asked for by name; "back" returns Home. */
class RemoteNavigationEffect(
    private val vm: HomeViewModel,
    private val navigation: State<String?>,
    private val screen: MutableState<Screen>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name = navigation.value ?: return
        val target = if (name == "back") Screen.Home else screenNamed(name) ?: return
        RemoteControl.taken(false)
        if (target != screen.value) {
            if (target == Screen.Home) vm.clearCurrentChannel()
            screen.value = target
        }
    }
}

/** Once per activity: keeps the TV's screen on, starts the phone remote and presses the keys and types the text it sends. */
class ActivityEffect(private val vm: HomeViewModel, private val activity: ComponentActivity?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        vm.startRemoteServer()
        // The phone's typed text is (text, count): each new count is typed once, into the focused field.
        scope.launch {
            vm.typedTextState.collect { typed ->
                val (text, count) = typed as Pair<*, *>
                if (count as Int > 0) activity?.dispatchKeyEvent(KeyEvent(SystemClock.uptimeMillis(), text as String, KeyCharacterMap.VIRTUAL_KEYBOARD, 0))
            }
        }
        vm.keyEvents.collect { code ->
            activity?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
    }
}

/** A deep link to a stream url: plays it when it is in the channel list. */
class DeepLinkEffect(
    private val deepLink: State<String?>,
    private val ui: State<LibraryState>,
    private val screen: MutableState<Screen>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = deepLink.value ?: return
        val index = ui.value.channels.indexOfFirst { it.url == url }
        if (index >= 0) screen.play(ui.value.channels, index, Screen.Home)
    }
}

/** An item opened before the catalogue had it (ContextCallback) opens once a list has it. */
class PendingPlayEffect(
    private val vm: HomeViewModel,
    private val pendingPlay: MutableState<Any?>,
    private val ui: State<LibraryState>,
    private val screen: MutableState<Screen>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pending = pendingPlay.value as? Pair<*, *> ?: return
        if (open(pending, vm, ui.value, screen)) pendingPlay.value = null
    }
}

/** Countries picked before the channels loaded: shows their groups once the channels are there. */
class CountrySyncEffect(
    private val hasCountries: Boolean,
    private val vm: HomeViewModel,
    private val ui: State<LibraryState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = ui.value
        if (!hasCountries || state.isCountrySetupDone || state.rawChannels.isEmpty() || state.selectedGroups.isNotEmpty()) return
        val codes = selectedCountryCodes().toSet()
        val groups = groupByCountry(state.rawChannels).filter { it.code in codes }.flatMap { country -> country.entries.map { it.d as String } }
        if (groups.isNotEmpty()) vm.setHiddenCategories(groups.toSet(), vm.hiddenChannelsFlow.value)
    }
}

/** Marks the loading as handled once a load has finished with channels. */
class LoadingWatchEffect(
    private val handled: MutableState<Boolean>,
    private val isLoading: State<Boolean>,
    private val message: State<String>,
    private val ui: State<LibraryState>,
    private val screen: MutableState<Screen>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isLoading.value && message.value.isBlank() && ui.value.channels.isNotEmpty() && screen.value is Screen.Home) {
            handled.value = true
        }
    }
}

/** Hides the loading banner once channels are there, or after [BANNER_MS] at the latest. */
class LoadingBannerEffect(
    private val ui: State<LibraryState>,
    private val handled: MutableState<Boolean>,
    private val message: State<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (handled.value) return
        if (ui.value.channels.isEmpty() && message.value.isNotBlank()) delay(BANNER_MS)
        handled.value = true
    }

    private companion object {
        const val BANNER_MS = 30_000L
    }
}

/** Leaving the player for any screen but the player and multi-view stops the stream. */
class ScreenChangeEffect(private val screen: State<Screen>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (screen.value !is Screen.Player && screen.value !is Screen.MultiView) {
            PlayerHolder.player?.stop()
        }
    }
}

/** The catch-up listings of the stream playing, for the catch-up screen's history. */
class NowPlayingEffect(
    private val nowPlaying: State<Pair<String, String>?>,
    private val history: MutableState<List<Any?>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        history.value = emptyList()
        val url = nowPlaying.value?.second ?: return
        // A panel's live url: http://host/live/user/pass/<stream id>.<ext>
        val parts = url.substringAfter("://").split('/')
        if (parts.size != 5 || parts[1] != "live") return
        val account = app.sports.XtreamAccount(parts[0], parts[2], parts[3])
        val streamId = parts[4].substringBefore('.').toIntOrNull() ?: return
        history.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            runCatching { app.sports.XtreamClient.getEpgListings(account, streamId, null) }.getOrDefault(emptyList())
        }
    }
}

/** A game alert without a channel to open shows nothing: it is cleared ([ChannelResetter]). */
fun GameAlertEffect(vm: HomeViewModel): suspend CoroutineScope.() -> Unit = M2.E_2.suspendBlock(ChannelResetter(vm, null))

/** The catalogue items whose title matches a trending title of [kind] ("movie" or "tv"). */
private fun <T> trending(titles: List<CatalogTitle>, kinds: Set<String>, recentOnly: Boolean, items: List<T>, name: (T) -> String): List<T> {
    val byTitle = items.groupBy { TitleNormalizer.normalize(name(it)) }
    return titles.filter { it.kind in kinds && (!recentOnly || it.recent) }
        .mapNotNull { byTitle[TitleNormalizer.normalize(it.title)]?.firstOrNull() }
        .distinct()
}

/** (trending movies, recently released movies) of the catalogue. */
class TrendingMoviesProducer(
    private val titles: State<List<CatalogTitle>>,
    private val ui: State<LibraryState>,
) : suspend (ProduceStateScope<Pair<List<Movie>, List<Movie>>>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Pair<List<Movie>, List<Movie>>>) {
        val movies = ui.value.movies
        scope.value = trending(titles.value, MOVIE, false, movies) { it.name } to trending(titles.value, MOVIE, true, movies) { it.name }
    }

    private companion object {
        val MOVIE = setOf("movie")
    }
}

/** The trending shows of the catalogue ([BuildMatchesCoroutine]). */
class TrendingSeriesProducer(
    private val titles: State<List<CatalogTitle>>,
    private val ui: State<LibraryState>,
) : suspend (ProduceStateScope<List<Series>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProduceStateScope<List<Series>>) {
        scope.value = M2.E_2.call(BuildMatchesCoroutine(ui.box(), titles.box(), null), scope) as List<Series>
    }
}

/** The channels of each group, for the country setup ([ChannelGrouper]). */
class CountryCountsProducer(private val vm: HomeViewModel) : suspend (ProduceStateScope<Map<String, List<Channel>>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProduceStateScope<Map<String, List<Channel>>>) {
        scope.value = M2.E_2.call(ChannelGrouper(vm, null), scope) as Map<String, List<Channel>>
    }
}
