package app.catalog

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.sports.Channel
import app.sports.EventItem
import app.sports.Movie
import app.sports.SavedItem
import app.sports.Series
import app.sports.TrackSelectionState
import app.sports.UpdateState
import app.sports.XtreamClient

// HomeScreen's callbacks that have no Java twin: each is a multi-kind function class over the view
// model and HomeScreen's states, as the Java lambda classes of the package are.

/** A channel that plays [movie]'s stream. */
internal fun movieChannel(movie: Movie): Channel =
    Channel(movie.name, movie.buildUrl(), movie.poster, movie.group, movie.streamId, id = "movie:${movie.streamId}")

/** (channels, index) from a channel list: plays it. Kind 0 from Live channels, 1 Sports channels, 2 multi-view full screen, 3 Home. */
class StateBiCallback(private val screen: MutableState<Screen>, private val kind: Int) : B2.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val channels = p1 as List<Channel>
        val returnTo: Route = when (kind) {
            0 -> Screen.LiveChannels
            1 -> Screen.SportsChannels
            2 -> screen.value
            else -> Screen.Home
        }
        screen.play(channels, (p2 as Number).toInt(), returnTo)
        return Unit
    }
}

/**
 * One action per kind: 0, 1, 3, 5 go back from a detail or the player ([first] the screen, [second]
 * the screen state); 2 and 4 toggle the shown series or movie in My List ([first] the view model,
 * [second] the screen); 6 remembers that the update of [first] was dismissed ([second] its state).
 */
class IndexedAction(private val first: Any, private val kind: Int, private val second: Any) : B2.a {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any? {
        when (kind) {
            2 -> (first as HomeViewModel).saveSeries((second as Screen.SeriesDetail).series)
            4 -> (first as HomeViewModel).saveMovie((second as MovieDetail).movie)
            6 -> (second as MutableState<Long>).value = (first as UpdateState.Ready).release.versionCode
            else -> {
                val returnTo = when (val screen = first) {
                    is Screen.GameDetail -> screen.returnTo
                    is Screen.SeriesDetail -> screen.returnTo
                    is MovieDetail -> screen.returnTo
                    is Screen.Player -> screen.returnTo
                    else -> null
                }
                (second as MutableState<Screen>).value = returnTo as? Screen ?: Screen.Home
            }
        }
        return Unit
    }
}

/** Kind 0: plays the movie of the MovieDetail [screen]; the other form installs [update] (when it is ready) and remembers it. */
class CombinedAction private constructor(
    private val vm: HomeViewModel,
    private val screen: Any?,
    private val screenState: MutableState<Screen>?,
    private val update: UpdateState.Ready?,
    private val dismissed: MutableState<Long>?,
) : B2.a {
    constructor(vm: HomeViewModel, screen: Screen, screenState: MutableState<Screen>, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(vm, screen, screenState, null, null)

    constructor(update: UpdateState.Ready, vm: HomeViewModel, dismissed: MutableState<Long>) : this(vm, null, null, update, dismissed)

    override fun a(): Any? {
        if (update != null) {
            dismissed!!.value = update.release.versionCode
            vm.applyInstallState(update)
        } else {
            val detail = screen as MovieDetail
            screenState!!.play(listOf(movieChannel(detail.movie)), 0, detail)
        }
        return Unit
    }
}

/** Opens a game alert's (vm first) or a due reminder's (channel first) channel and clears it. */
class OpenChannelAction private constructor(
    private val vm: HomeViewModel,
    private val channel: Channel,
    private val ui: State<LibraryState>,
    private val screen: MutableState<Screen>,
    private val fromReminder: Boolean,
) : B2.a {
    constructor(vm: HomeViewModel, channel: Channel, ui: State<LibraryState>, screen: MutableState<Screen>) : this(vm, channel, ui, screen, false)
    constructor(channel: Channel, vm: HomeViewModel, ui: State<LibraryState>, screen: MutableState<Screen>) : this(vm, channel, ui, screen, true)

    override fun a(): Any? {
        val channels = ui.value.channels
        val index = channels.indexOf(channel)
        if (index >= 0) screen.play(channels, index, screen.value) else screen.play(listOf(channel), 0, screen.value)
        (if (fromReminder) vm.dueReminderState else vm.gameAlertState).i(null)
        return Unit
    }
}

/** Kind 0: opens a url through HomeScreen's [onOpenLink]. */
class LinkCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val onOpenLink: (String) -> Unit) : B2.c_2 {
    override fun invoke(p1: Any?): Any? {
        onOpenLink(p1 as String)
        return Unit
    }
}

/** Opens [item] (a channel, movie, series or game) from [returnTo]. */
internal fun open(item: Any?, vm: HomeViewModel, screen: MutableState<Screen>, returnTo: Route) {
    when (item) {
        is Channel -> screen.play(listOf(item), 0, returnTo)
        is Movie -> {
            vm.openMovie(item)
            screen.value = MovieDetail(item, returnTo)
        }
        is Series -> {
            vm.openSeries(item)
            screen.value = Screen.SeriesDetail(item, returnTo)
        }
        is EventItem -> screen.value = Screen.GameDetail(item, returnTo)
    }
}

/**
 * Kind 0 (Home): opens a (kind, id) pair ("movie", "series" or "channel" and its id). An item not
 * in the catalogue yet waits in [pendingPlay] until it loads; an unknown kind sets [error].
 */
class ContextCallback(
    private val vm: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val error: MutableState<String?>,
    private val screen: MutableState<Screen>,
    private val pendingPlay: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : B2.c_2 {
    override fun invoke(p1: Any?): Any? {
        val item = p1 as Pair<*, *>
        val ui = vm.uiState.value
        val found: Any? = when (item.first) {
            "movie" -> ui.movies.firstOrNull { it.streamId.toString() == item.second.toString() }
            "series" -> ui.series.firstOrNull { it.id.toString() == item.second.toString() }
            "channel" -> ui.channels.firstOrNull { it.id == item.second || it.url == item.second }
            else -> {
                error.value = "This item can't be opened."
                return Unit
            }
        }
        if (found == null) pendingPlay.value = item else open(found, vm, screen, Screen.Home)
        return Unit
    }
}

/** Toggles the reminder of [game] on [channel]: a recording of the game at its start. */
class ReminderToggle(
    private val vm: HomeViewModel,
    private val channel: Channel,
    private val eventId: String,
    private val game: EventItem,
    private val reminders: State<List<SavedItem>>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : B2.a {
    override fun a(): Any? {
        val start = game.startTime ?: return Unit
        if (reminders.value.any { it.channelName == channel.name && it.startMillis == start }) {
            vm.scheduleRecording(channel.name, start)
        } else {
            vm.scheduleChannelRecording(channel, game.displayTitle(), start, eventId)
        }
        return Unit
    }
}

/**
 * The country setup's finish (kind 1, [first] the screen state, [second] the view model): shows the
 * chosen (groups, hidden channel ids), stores the setup as done and goes Home. The catch-up form
 * ([first] the now-playing state, [second] a scope) plays a listing's (title, url) there.
 */
class PairCallback(private val first: Any, private val second: Any) : B2.e_2 {
    constructor(kind: Int, screen: MutableState<Screen>, vm: HomeViewModel) : this(screen as Any, vm as Any) {
        check(kind == 1)
    }

    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? {
        if (second is HomeViewModel) {
            second.setHiddenCategories(p1 as Set<String>, p2 as Set<String>)
            ViewModelActions(second, 13).a()
            (first as MutableState<Screen>).value = Screen.Home
        } else {
            (first as MutableState<Pair<String, String>?>).value = (p1 as String) to (p2 as String)
        }
        return Unit
    }
}

/** Signs in with the panel address, user name and password the login screen gives. */
class SignInTask(private val vm: HomeViewModel) : B2.f_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        vm.loginAccount(p1 as String, p2 as String, p3 as String, null)
        return Unit
    }
}

/** Kind 0: signs in with a provisioning link (xtream://host/?u=user&p=pass); a link that is not one is reported. */
class SignInCallback(private val vm: HomeViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : B2.c_2 {
    override fun invoke(p1: Any?): Any? {
        val account = XtreamClient.parseXtreamUrl((p1 as String).trim())
        if (account == null) vm.signInErrorFlow.value = "That is not a sign-in link." else vm.loginAccount(account.host, account.user, account.pass, null)
        return Unit
    }
}

/** Leaves the login screen without an account: the app's task ends. */
class ViewModelExit(private val vm: HomeViewModel) : B2.a {
    override fun a(): Any? {
        vm.signOut()
        return Unit
    }
}

/**
 * Two-argument view-model actions: 0 moves a favourite channel to an index, 1 renames a channel,
 * 2 mails a sign-in code to an e-mail (e-mail, continuation; whether it went), 3 records how far a stream played
 * (key, position in ms), 4 adds a profile (name, kids).
 */
class ViewModelBiFunction(private val vm: HomeViewModel, private val kind: Int) : B2.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> vm.dispatch(MoveFavourite((p2 as Number).toInt(), vm, p1 as Channel, null))
            1 -> vm.dispatch(RenameAction(vm, p1 as Channel, p2 as String, null))
            2 -> return vm.sendSignInCode(p1 as String)
            3 -> vm.saveProgress(p1 as String, (p2 as Number).toLong(), vm.watchProgress.value[p1]?.duration ?: 0L)
            else -> vm.addProfile(p1 as String, p2 as Boolean)
        }
        return Unit
    }
}

/** Three-argument view-model actions: 0 plays a catch-up programme of a channel (channel, start, end); 1 records watch progress (key, position, duration). */
class ViewModelTriFunction(private val vm: HomeViewModel, private val kind: Int) : B2.f_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind == 1) {
            vm.saveProgress(p1 as String, (p2 as Number).toLong(), (p3 as Number).toLong())
        } else {
            vm.addHistory(p1 as Channel)
        }
        return Unit
    }
}

/** Kind 0: a profile was picked (its id): it becomes active and the picker closes ([first] chosen, [second] shown). */
class ViewModelTwoStateCallback(
    private val vm: HomeViewModel,
    private val first: MutableState<Boolean>,
    private val second: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : B2.c_2 {
    override fun invoke(p1: Any?): Any? {
        vm.selectProfile(p1 as String)
        first.value = true
        second.value = false
        return Unit
    }
}

/**
 * Kind 0 (pairing prompt): the phone pairing is skipped ([first] skipped, [second] done). Kind 1
 * (catch-up back): clears the selected channel ([first]) and goes Home ([second]).
 */
class ViewModelTwoStateAction(
    private val vm: HomeViewModel,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val kind: Int,
) : B2.a {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any? {
        if (kind == 0) {
            (first as MutableState<Boolean>).value = true
            (second as MutableState<Boolean>).value = true
            vm.completePairing()
        } else {
            (first as MutableState<Channel?>).value = null
            vm.clearCurrentChannel()
            (second as MutableState<Screen>).value = Screen.Home
        }
        return Unit
    }
}

/** Moves a movie (kind 0) or series (kind 1) category to an index in the category order (name, index). */
class ViewModelTwoStateBiCallback(
    private val vm: HomeViewModel,
    private val ui: State<LibraryState>,
    private val order: State<List<String>>,
    private val kind: Int,
) : B2.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val names = (if (kind == 0) ui.value.movieCategories else ui.value.seriesCategories).map { it.first }
        val current = order.value.ifEmpty { names }.filter { it != p1 }
        vm.setCategoryOrder(current.toMutableList().apply { add((p2 as Number).toInt().coerceIn(0, size), p1 as String) })
        return Unit
    }
}

/** Searches the catalogue (the text typed): keeps it among the recent searches. */
class SearchTask(private val vm: HomeViewModel) : B2.c_2 {
    override fun invoke(p1: Any?): Any? {
        vm.launchAction(SearchTextAction(vm, p1 as String, null))
        return Unit
    }
}

/** Switches to the playlist (profile) chosen on the Playlists screen. */
class PlaylistTask(private val vm: HomeViewModel) : B2.c_2 {
    override fun invoke(p1: Any?): Any? {
        vm.selectProfile((p1 as Profile).id)
        return Unit
    }
}

/** Opens the chosen playlist (profile): it becomes active and Home shows. */
class PlaylistOpenTask(private val screen: MutableState<Screen>, private val vm: HomeViewModel) : B2.c_2 {
    override fun invoke(p1: Any?): Any? {
        vm.selectProfile((p1 as Profile).id)
        screen.value = Screen.Home
        return Unit
    }
}

/** Order of HomeScreen's lists by kind: 12 countries by name, 13/15/17 watch progress newest first, 14 leagues by name, 16 (movie, year) newest year first. */
class EntryComparator(private val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        12 -> ((a as Pair<*, *>).first as app.sports.CountryGroup).name.compareTo(((b as Pair<*, *>).first as app.sports.CountryGroup).name)
        14 -> ((a as Pair<*, *>).first as app.sports.Chip).name.compareTo(((b as Pair<*, *>).first as app.sports.Chip).name)
        16 -> ((b as Pair<*, Int>).second).compareTo((a as Pair<*, Int>).second)
        else -> (b as WatchProgress).updatedAt.compareTo((a as WatchProgress).updatedAt)
    }
}

/** [first], then by kind: 2 the movie of a (movie, year) pair added last first. */
class ComparatorChain(private val kind: Int, private val first: Comparator<Any?>) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val result = first.compare(a, b)
        if (result != 0 || kind != 2) return result
        return ((b as Pair<*, *>).first as Movie).added.compareTo(((a as Pair<*, *>).first as Movie).added)
    }
}

/** Kind 0: opens the catalogue item a friend shared, by its title, and takes its banner away. */
class ShareOpenAction(
    private val shared: app.sports.ShareEntry,
    @Suppress("UNUSED_PARAMETER") onOpenLink: (String) -> Unit,
    private val ui: State<LibraryState>,
    private val screen: MutableState<Screen>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : B2.a {
    override fun a(): Any? {
        openTitled(shared.title, ui.value, screen)
        return app.sports.dismissSocial(false)
    }
}

/** Plays the channel or opens the movie or series titled [title] in [ui]. */
private fun openTitled(title: String, ui: LibraryState, screen: MutableState<Screen>) {
    val channel = ui.channels.indexOfFirst { it.name.equals(title, true) }
    val movie = ui.movies.firstOrNull { it.name.equals(title, true) }
    val series = ui.series.firstOrNull { it.name.equals(title, true) }
    when {
        channel >= 0 -> screen.play(ui.channels, channel, screen.value)
        movie != null -> screen.value = MovieDetail(movie, screen.value)
        series != null -> screen.value = Screen.SeriesDetail(series, screen.value)
    }
}

/** The banner of what a friend watched ([friend]): it names no item to open, so both its buttons (kinds 0 and 1) take it away. */
class FriendActivityAction(@Suppress("UNUSED_PARAMETER") friend: app.sports.WatchedEntry, @Suppress("UNUSED_PARAMETER") kind: Int) : B2.a {
    override fun a(): Any? = app.sports.dismissSocial(true)
}
