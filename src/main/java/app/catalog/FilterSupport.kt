/*
 * Turns shared state into the app's top-level UI: one-line readers cast a holder's value to a
 * fixed type, HomeScreen composes the whole navigation shell, and three helpers order and filter
 * id-tagged entries. HomeScreen collects many flows from one HomeViewModel and starts
 * LaunchedEffects that react to remote commands, links, deep links and loading. It then passes a
 * chain of gates (splash, intro, readiness, sign-in, notice, expired subscription, profile choice,
 * pairing, country setup, first load, required update), and each gate that applies returns early.
 * Once all gates pass, a when over screenState picks one screen, and overlays such as the error
 * dialog and notification banners are drawn after it. screenState is the shared navigation state:
 * the callbacks handed to each screen write to it, and each write recomposes HomeScreen into
 * another branch.
 */
@file:JvmName("GuideUtils")

package app.catalog

import L.b0_2
import L.f0_2
import app.content.ItemEntry
import app.sports.CredentialsEntry
import app.sports.Announcement
import app.sports.GuideState
import app.sports.MovieDetail
import app.sports.ShareEntry
import app.sports.TuneEntry
import app.sports.WatchedEntry
import kotlin.text.Regex
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.ViewModelFunction
import app.flow.CodeSignInTask
import app.player.AnnouncementDialog
import app.player.BrowseScreen
import app.player.CatchupScreen
import app.player.ChannelBrowser
import app.player.ChannelGridScreen
import app.player.ConfirmDialog
import app.player.CountriesScreen
import app.player.CountrySetupScreen
import app.player.EpgScreen
import app.player.ErrorDialog
import app.player.EventListScreen
import app.player.EventsScreen
import app.player.GameDetailScreen
import app.player.GroupScreen
import app.player.HistoryScreen
import app.player.HomeContent
import app.player.IntroScreen
import app.player.LoadingBanner
import app.player.LoadingScreen
import app.player.LoginScreen
import app.player.ManageChannelsScreen
import app.player.MovieDetailScreen
import app.player.MultiViewScreen
import app.player.MyListScreen
import app.player.MyProfileScreen
import app.player.NoticeScreen
import app.player.NotificationBanner
import app.player.PairingCodeScreen
import app.player.PairingPromptScreen
import app.player.PlayerScreen
import app.player.PlaylistsScreen
import app.player.ProfilePicker
import app.player.RecordingsScreen
import app.player.ReminderBanner
import app.player.RequiredUpdateScreen
import app.player.ScoresScreen
import app.player.ScrollMemory
import app.player.SearchScreen
import app.player.SeriesDetailScreen
import app.player.SettingsScreen
import app.player.SetupTab
import app.player.SplashScreen
import app.player.SubscriptionExpiredScreen
import app.player.VodBrowser
import app.player.initialNoticeDismissed
import app.sports.Channel
import app.sports.ContentKind
import app.sports.LibraryStore
import app.sports.Movie
import app.sports.RemoteControl
import app.sports.Series
import app.sports.SportsCatalog
import app.sports.TeamEntry
import app.sports.UpdateState
import app.sports.channelsForGame
import app.sports.contentKindOf
import app.sports.countryForCode
import app.sports.friendActivity
import app.sports.groupByCountry
import app.sports.incomingShares
import app.sports.isPairingComplete
import app.sports.leagueOf
import app.sports.parseYear
import app.sports.selectedCountryCodes
import app.storage.freeSpaceMb
import app.ui.NoOpCallback
import app.ui.ScopedCallback
import app.ui.ShareDismissAction
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.State
import app.sports.IdMatcher

// Each function unwraps one typed value from a state holder.


fun readGuideState(value: b0_2): GuideState {
    // The cast throws ClassCastException when the holder carries some other type. It also throws
    // when the holder carries null, because GuideState is non-nullable here.
    return value.value as GuideState
}

fun readString(state: b0_2): String {
    // Uses the same cast as readGuideState. An empty string passes through unchanged; only null or
    // a non-String value fails.
    return state.value as String
}

fun readList(state: b0_2): List<*> {
    // List<*> is a star projection, so the cast checks only that the value is some List. Element
    // types are not checked, and callers must cast the elements themselves.
    return state.value as List<*>
}

fun readBoolean(state: b0_2): Boolean {
    // A boxed Boolean in the holder is unboxed by this cast. A null value throws rather than
    // defaulting to false.
    return state.value as Boolean
}

fun readInt(state: f0_2): Int {
    // Unlike the other readers, this one takes an f0_2 and returns what g() yields, with no cast
    // at this point.
    return state.g()
}

fun readSecondList(value: b0_2): List<*> {
    // The body is identical to readList, so both accept the same holders and fail the same way.
    return value.value as List<*>
}

fun readSecondBoolean(value: b0_2): Boolean {
    // Uses the same cast and null behaviour as readBoolean.
    return value.value as Boolean
}

fun readThirdList(value: b0_2): List<*> {
    return value.value as List<*>
}

fun readFourthList(state: b0_2): List<*> {
    return state.value as List<*>
}

fun readSet(value: b0_2): Set<*> {
    // Set<*> is a star projection: only the Set type is checked, not the element type.
    return value.value as Set<*>
}

fun readTuneEntry(entry: b0_2): TuneEntry {
    // Throws when the holder's value is null or is not a TuneEntry.
    return entry.value as TuneEntry
}

fun readSecondSet(state: b0_2): Set<*> {
    // The body is identical to readSet.
    return state.value as Set<*>
}

fun readFifthList(state: b0_2): List<*> {
    return state.value as List<*>
}

fun readCredentialsEntry(entry: b0_2): CredentialsEntry {
    // Throws when the holder's value is null or is not a CredentialsEntry.
    return entry.value as CredentialsEntry
}

fun readItemEntry(state: b0_2): ItemEntry {
    return state.value as ItemEntry
}

fun readSecondItemEntry(state: b0_2): ItemEntry {
    // The body is identical to readItemEntry.
    return state.value as ItemEntry
}

fun readSixthList(state: b0_2): List<*> {
    return state.value as List<*>
}

fun readSeventhList(state: b0_2): List<*> {
    return state.value as List<*>
}

fun readEighthList(state: b0_2): List<*> {
    return state.value as List<*>
}

fun readMovieDetail(state: b0_2): MovieDetail {
    return state.value as MovieDetail
}

fun readNinthList(state: b0_2): List<*> {
    return state.value as List<*>
}

fun readThirdBoolean(state: b0_2): Boolean {
    return state.value as Boolean
}

fun readCatalogUiState(state: b0_2): CatalogUiState {
    // CatalogUiState is resolved from this package, so it needs no import. A mismatched value
    // throws like the other readers.
    return state.value as CatalogUiState
}

fun readShareEntry(state: b0_2): ShareEntry {
    return state.value as ShareEntry
}

fun readWatchedEntry(state: b0_2): WatchedEntry {
    return state.value as WatchedEntry
}

fun readFilterSettings(state: b0_2): Announcement {
    // Despite the function's name, the holder's value is cast to Announcement and returned as that
    // type.
    return state.value as Announcement
}

/**
 * Root composable for the signed-in app and its setup flow. pendingOpen defaults to a flow that
 * stays null, so without a caller-supplied flow the pending-open effects only ever see null.
 * onOpenLink defaults to NoOpCallback(13). All local state lives in remember or rememberSaveable
 * slots of this one call, so it lasts only as long as HomeScreen stays in the composition.
 */
@Composable
fun HomeScreen(
    pendingOpen: StateFlow<Pair<*, *>?> = MutableStateFlow(null),
    onOpenLink: (String) -> Unit = NoOpCallback(13),
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner. Recompositions and
    // configuration changes therefore reuse the same HomeViewModel and its flows instead of
    // creating a new one.
    val vm: HomeViewModel = viewModel()
    // collectAsState reads each StateFlow's current value at once and recomposes HomeScreen when
    // it changes. uiStateState is also passed whole to effects and callbacks, so they can read the
    // value that is current when they run.
    val uiStateState = vm.uiState.collectAsState()
    val providerState = vm.provider.collectAsState()
    val seasonEpisodesState = vm.seasonEpisodes.collectAsState()
    val watchProgressState = vm.watchProgress.collectAsState()
    // Navigation state, starting at Screen.Home. Callbacks and effects below replace it, and the
    // when further down branches on its current value.
    val screenState = remember { mutableStateOf<Screen>(Screen.Home) }
    val selectedChannelState = remember { mutableStateOf<Channel?>(null) }
    val showProfilesState = remember { mutableStateOf(false) }
    // These scroll memories live at HomeScreen level rather than inside the Movies, Series and
    // Scores branches. They therefore outlive a branch that leaves the composition when the user
    // switches screens.
    val movieScroll = remember { ScrollMemory() }
    val seriesScroll = remember { ScrollMemory() }
    val scoresScroll = remember { ScrollMemory() }
    // Holds a play request until PendingPlayEffect can act on it; that effect restarts whenever
    // this value or the catalog lists change. ContextCallback on the home screen receives this
    // state.
    val pendingPlayState = remember { mutableStateOf<Any?>(null) }
    // A non-null value shows ErrorDialog after the screen is drawn. StateReset(errorState, 5) is
    // the dialog's dismiss handler.
    val errorState = remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    // importedCountState and importedIdsState are filled by ImportEffect from libraryStore. They
    // are read by the Countries screen and the country setup screen.
    val importedCountState = remember { mutableIntStateOf(0) }
    val importedIdsState = remember { mutableStateOf<Set<String>>(emptySet()) }
    // Built from applicationContext, so the store holds no reference to the Activity. remember
    // keeps one instance for this composition, shared by ImportEffect, AutoTuneEffect and the
    // IndexedCallback handed to the setup and profile screens.
    val libraryStore = remember { LibraryStore(context.applicationContext) }
    val scope = rememberCoroutineScope()
    // A Unit key means the effect starts once, when HomeScreen enters the composition, and
    // recomposition never restarts it.
    LaunchedEffect(Unit, block = ImportEffect(libraryStore, importedCountState, importedIdsState))

    val pendingOpenState = pendingOpen.collectAsState()
    // Keyed on the pending pair itself, so each new value from pendingOpen cancels the previous
    // run and starts the effect again.
    LaunchedEffect(pendingOpenState.value, block = PendingLinkEffect(pendingOpenState, screenState))
    val uiState = uiStateState.value
    // Restarts when the pending pair or any catalog list changes. A pending target that arrives
    // before the channels, movies or series load is therefore tried again once they do.
    LaunchedEffect(
        pendingOpenState.value,
        uiState.channels,
        uiState.movies,
        uiState.series,
        block = RestoreScreenEffect(vm, pendingOpenState, uiStateState, screenState),
    )
    LaunchedEffect(uiState.channels, block = ChannelsLoadedEffect(context, uiStateState, screenState))

    // Commands, counter and navigation each get an effect keyed on their collected value. An
    // emitted value equal to the previous one does not restart its effect.
    val commandState = RemoteControl.commands().collectAsState()
    val counterState = RemoteControl.counter().collectAsState()
    LaunchedEffect(counterState.value, block = RemoteCounterEffect(counterState, vm))
    LaunchedEffect(
        commandState.value,
        uiState.channels,
        block = RemoteCommandEffect(commandState, uiStateState, screenState),
    )
    // Also keyed on screenState.value, so this effect restarts after every screen change as well
    // as on new navigation input.
    val navigationState = RemoteControl.navigation().collectAsState()
    LaunchedEffect(
        navigationState.value,
        screenState.value,
        block = RemoteNavigationEffect(vm, navigationState, screenState),
    )
    // as? yields null when the composition's context is not a ComponentActivity. ActivityEffect
    // then receives null instead of the cast throwing.
    val activity = context as? ComponentActivity
    LaunchedEffect(Unit, block = ActivityEffect(vm, activity))

    // The pending deep link is compared against each channel's url in the effect keys below.
    val deepLinkState = vm.pendingDeepLink.collectAsState()
    // Relaunched when the pending deep link changes or the channel list comes to have it.
    LaunchedEffect(
        deepLinkState.value,
        uiState.channels.any { it.url == deepLinkState.value },
        block = DeepLinkEffect(deepLinkState, uiStateState, screenState),
    )
    // Restarted by a new pending play request and by any change to channels, movies or series, so
    // the effect runs again with the latest catalog.
    LaunchedEffect(
        pendingPlayState.value,
        uiState.channels,
        uiState.movies,
        uiState.series,
        block = PendingPlayEffect(vm, pendingPlayState, uiStateState, screenState),
    )

    val watchProgress = watchProgressState.value
    // Only entries marked inProgress are kept, mapped from key to position; associate keeps the
    // last pair for a repeated key. Example: movie:7 at position 120 in progress plus a finished
    // movie:9 gives a map holding only movie:7 to 120.
    val progressByKey = remember(watchProgress) {
        watchProgress.values.filter { it.inProgress }.associate { it.key to it.position }
    }
    // associateBy keeps the last movie when two share an id. The map is rebuilt only when the
    // movie list changes.
    val moviesById = remember(uiState.movies) { uiState.movies.associateBy { it.id } }
    // Keys take the form "movie:<id>". Entries are filtered to in-progress ones, sorted with
    // EntryComparator(15), stripped of the prefix, parsed and looked up. Example: "movie:42" gives
    // 42 and then moviesById[42]. Both "movie:abc", which parses to null, and an id with no
    // matching movie yield null, and mapNotNull drops them. Sorting happens before the lookup, and
    // take(20) caps the row after the drops.
    val continueMovies = remember(watchProgress, moviesById) {
        watchProgress.values
            .filter { it.inProgress && it.key.startsWith("movie:") }
            .sortedWith(EntryComparator(15))
            .mapNotNull { moviesById[it.key.removePrefix("movie:").toIntOrNull()] }
            .take(20)
    }
    // Movies whose title carries this or last year's release year, newest first.
    val newReleases = remember(uiState.movies) {
        // The year is read once per computation, and this remember is keyed only on the movie
        // list. The window therefore moves to a new year only when the list changes. With current
        // year Y, a movie whose parsed year is Y or Y-1 is kept and Y-2 is not. Titles with no
        // parsable year drop out in mapNotNull, and the row is capped at 60.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        uiState.movies
            .mapNotNull { movie -> parseYear(movie.name)?.let { movie to it.toInt() } }
            .filter { it.second >= year - 1 }
            .sortedWith(ComparatorChain(2, EntryComparator(16)))
            .map { it.first }
            .take(60)
    }

    val trendingIdsState = vm.trendingIds.collectAsState()
    // produceState starts with two empty lists. It restarts TrendingMoviesProducer whenever the
    // trending ids or the movie list change. The first list feeds the trending row and the second
    // the recent-releases choice.
    val trendingMoviesState = produceState(
        Pair(emptyList<Movie>(), emptyList<Movie>()),
        trendingIdsState.value,
        uiState.movies,
        producer = TrendingMoviesProducer(trendingIdsState, uiStateState),
    )
    val trendingMovies = trendingMoviesState.value.first
    val recentMovies = trendingMoviesState.value.second
    // Same pattern for series, with a single list that starts empty and is refilled when the
    // trending ids or series list change.
    val trendingSeriesState = produceState(
        emptyList<Series>(),
        trendingIdsState.value,
        uiState.series,
        producer = TrendingSeriesProducer(trendingIdsState, uiStateState),
    )

    // These four category states are passed as State objects to categoryRows, orderedCategories
    // and isCategoryHidden. Their values are also remember keys, so the rows rebuild whenever any
    // of them changes.
    val favoriteCategoriesState = vm.favoriteCategories.collectAsState()
    val categoryOrderState = vm.categoryOrder.collectAsState()
    val blockedCategoriesState = vm.blockedCategories.collectAsState()
    val hiddenCategoriesState = vm.hiddenCategories.collectAsState()
    // Rows are built in a fixed order: Continue Watching, New Releases, Trending Now, then the
    // category rows. Each named row is added only when its list is non-empty.
    val movieRows = remember(
        continueMovies,
        newReleases,
        recentMovies,
        trendingMovies,
        uiState.movieCategories,
        uiState.isKidsProfile,
        favoriteCategoriesState.value,
        categoryOrderState.value,
        blockedCategoriesState.value,
        hiddenCategoriesState.value,
    ) {
        // A long enough recent-releases list replaces the year-based one.
        val releases = if (recentMovies.size >= 6) recentMovies else newReleases
        buildList {
            if (continueMovies.isNotEmpty()) {
                add("Continue Watching" to continueMovies)
            }
            // Example: with 5 recent movies and 10 year-based ones, this row shows the 10
            // year-based movies. With 6 recent movies it shows those 6 instead.
            if (releases.isNotEmpty()) {
                add("New Releases" to releases)
            }
            // The Trending Now row is left out on a kids profile even when trending items exist.
            if (trendingMovies.isNotEmpty() && !uiState.isKidsProfile) {
                add("Trending Now" to trendingMovies)
            }
            addAll(
                categoryRows(
                    categoryOrderState,
                    favoriteCategoriesState,
                    blockedCategoriesState,
                    hiddenCategoriesState,
                    uiState.movieCategories,
                ),
            )
        }
    }

    // Indexed by seriesId, the id that the "series:<id>" progress keys below refer to.
    val seriesById = remember(uiState.series) { uiState.series.associateBy { it.seriesId } }
    // Unlike continueMovies, there is no inProgress filter, so any series with a progress entry
    // can appear whether finished or not. Otherwise it uses the same prefix strip, parse, lookup
    // and cap of 20.
    val continueSeries = remember(watchProgress, seriesById) {
        watchProgress.values
            .filter { it.key.startsWith("series:") }
            .sortedWith(EntryComparator(17))
            .mapNotNull { seriesById[it.key.removePrefix("series:").toIntOrNull()] }
            .take(20)
    }
    val seriesRows = remember(
        continueSeries,
        trendingSeriesState.value,
        uiState.seriesCategories,
        uiState.isKidsProfile,
        favoriteCategoriesState.value,
        categoryOrderState.value,
        blockedCategoriesState.value,
        hiddenCategoriesState.value,
    ) {
        // Series rows have no New Releases row; only Continue Watching and Trending Now precede
        // the category rows, and Trending Now is skipped for kids.
        buildList {
            if (continueSeries.isNotEmpty()) {
                add("Continue Watching" to continueSeries)
            }
            if (trendingSeriesState.value.isNotEmpty() && !uiState.isKidsProfile) {
                add("Trending Now" to trendingSeriesState.value)
            }
            addAll(
                categoryRows(
                    categoryOrderState,
                    favoriteCategoriesState,
                    blockedCategoriesState,
                    hiddenCategoriesState,
                    uiState.seriesCategories,
                ),
            )
        }
    }
    // Maps movie id to watched fraction for in-progress entries; this map feeds the Movies
    // browser. A key whose suffix is not an integer is dropped, and a repeated id keeps its last
    // fraction through toMap.
    val movieProgress = remember(watchProgress) {
        watchProgress.values
            .filter { it.inProgress && it.key.startsWith("movie:") }
            .mapNotNull { entry -> entry.key.removePrefix("movie:").toIntOrNull()?.let { it to entry.fraction } }
            .toMap()
    }

    val favoritesState = vm.favorites.collectAsState()
    val recentSearchesState = vm.recentSearches.collectAsState()
    // A set serves the many membership checks in the channel, search, catchup and player screens.
    // It is remembered per favorites value.
    val favoriteIds = remember(favoritesState.value) { favoritesState.value.toSet() }
    val favoriteMovies = vm.favoriteMovies.collectAsState().value
    // These sets are rebuilt on every recomposition because they are not wrapped in remember.
    // Movie ids feed MovieDetail, and movie keys feed the Movies browser.
    val favoriteMovieIds = favoriteMovies.map { it.id }.toSet()
    val favoriteMovieKeys = favoriteMovies.map { it.key }.toSet()
    val favoriteSeriesIds = vm.favoriteSeries.collectAsState().value.map { it.seriesId }.toSet()

    // These flows are collected before any gate, so their subscriptions stay in place even when a
    // gate below returns early.
    val accountState = vm.account.collectAsState()
    val signingInState = vm.isSigningIn.collectAsState()
    val signInErrorState = vm.signInError.collectAsState()
    val subscriptionState = vm.subscription.collectAsState()
    val channelGroupsState = vm.channelGroups.collectAsState()
    val noticeState = vm.notice.collectAsState()
    val pendingCountState = vm.pendingCount.collectAsState()
    val scheduledIdsState = vm.scheduledIds.collectAsState()
    val playerSettingsState = vm.playerSettings.collectAsState()
    val remindersState = vm.reminders.collectAsState()
    val recentChannelsState = vm.recentChannels.collectAsState()
    val popularChannelsState = vm.popularChannels.collectAsState()
    val readyState = vm.isReady.collectAsState()

    // The gates run in order, and each one that applies returns, so nothing after it composes.
    // Later LaunchedEffects such as CountrySyncEffect, LoadingWatchEffect and ScreenChangeEffect
    // do not start until every earlier gate has passed.
    if (screenState.value is Screen.Splash) {
        SplashScreen(StateReset(screenState, 9))
        return
    }
    // Remembered, not saved, so the flag lasts only while this composition holds the slot.
    // IntroScreen's action sets it, which lets the flow move past the intro.
    val introShownState = remember { mutableStateOf(false) }
    if (!introShownState.value) {
        IntroScreen(StateAction(introShownState, 4))
        return
    }
    if (!readyState.value) {
        LoadingScreen()
        return
    }
    // A null account shows sign-in. signInState is collected only inside this branch, so it is
    // subscribed only while the login screen shows.
    if (accountState.value == null) {
        val signInState = vm.signInState.collectAsState()
        LoginScreen(
            signingInState.value,
            signInErrorState.value,
            ViewModelBiFunction(vm, 2),
            ViewModelFunction(vm, 10),
            SignInTask(vm),
            CodeSignInTask(vm, 3),
            SignInCallback(vm, 0),
            signInState.value,
            ViewModelFunction(vm, 14),
            ViewModelExit(vm),
        )
        return
    }
    val notice = vm.notice.collectAsState().value
    // A notice blocks the app only until it is dismissed. initialNoticeDismissed is read once,
    // when this remember slot is first filled.
    if (notice != null) {
        val noticeDismissedState = remember { mutableStateOf(initialNoticeDismissed) }
        if (!noticeDismissedState.value) {
            NoticeScreen(notice, StateAction(noticeDismissedState, 17))
            return
        }
    }
    val subscription = subscriptionState.value
    // A null subscription passes this gate; only a known subscription with isExpired set blocks.
    // The expired screen also gets the now-playing title and subtitle, if any.
    if (subscription != null && subscription.isExpired) {
        val nowPlayingState = vm.nowPlaying.collectAsState()
        SubscriptionExpiredScreen(
            subscriptionState.value,
            nowPlayingState.value?.first,
            nowPlayingState.value?.second,
            ViewModelAction(vm, 2),
        )
        return
    }

    val profilesState = vm.profiles.collectAsState()
    val activeProfileState = vm.activeProfileId.collectAsState()
    val profileChosenState = rememberSaveable { mutableStateOf(false) }
    // && binds tighter than ||, so the picker shows when there is more than one profile and none
    // has been chosen yet, or whenever showProfilesState is set. Example: one profile with
    // showProfiles true shows the picker; three profiles with one chosen and showProfiles false
    // skips it. profileChosenState is saveable, so a choice survives Activity recreation.
    if (profilesState.value.size > 1 && !profileChosenState.value || showProfilesState.value) {
        ProfilePicker(
            profilesState.value,
            activeProfileState.value,
            ViewModelTwoStateCallback(vm, profileChosenState, showProfilesState, 0),
            ViewModelBiFunction(vm, 4),
            ViewModelFunction(vm, 15),
            TwoStateAction(profileChosenState, showProfilesState, 0),
        )
        return
    }

    val loadProgressState = vm.loadProgress.collectAsState()
    // selectedCountryCodes() is called on each recomposition rather than remembered, so its result
    // is re-read on every pass.
    val noCountriesSelected = selectedCountryCodes().isEmpty()
    val hasCountries = !noCountriesSelected
    // Restarts when setup completion, the raw channel count or whether any country is selected
    // changes. hasCountries is captured by value when the effect starts.
    LaunchedEffect(
        uiState.isCountrySetupDone,
        uiState.rawChannels.size,
        hasCountries,
        block = CountrySyncEffect(hasCountries, vm, uiStateState),
    )

    val pairingContext = LocalContext.current
    // isPairingComplete is read only when this slot is first created. After that, pairingDoneState
    // changes only through the callbacks handed to the pairing screens.
    val pairingDoneState = remember { mutableStateOf(isPairingComplete(pairingContext)) }
    val linkedState = vm.isLinked.collectAsState()
    val pairingSkippedState = remember { mutableStateOf(false) }
    // The pairing gate needs all three conditions: not yet paired, raw channels loaded, and a
    // known link status. While isLinked is null the gate is skipped; true shows the prompt and
    // false shows the code screen.
    if (!pairingDoneState.value && uiState.rawChannels.isNotEmpty() && linkedState.value != null) {
        if (linkedState.value == true) {
            PairingPromptScreen(ViewModelTwoStateAction(vm, pairingSkippedState, pairingDoneState, 0))
        } else {
            val pairingCode = vm.pairingCode.collectAsState().value
            PairingCodeScreen(pairingCode, ViewModelCallback(vm, 18), StateReset(pairingDoneState, 8))
        }
        return
    }

    val setupTabState = remember { mutableStateOf(SetupTab.Countries) }
    // Country setup shows only when no country is selected, setup is not marked done and raw
    // channels exist. With no raw channels this gate is skipped.
    if (noCountriesSelected && !uiState.isCountrySetupDone && uiState.rawChannels.isNotEmpty()) {
        // Starts as an empty map and is refilled by CountryCountsProducer each time the raw
        // channel list changes.
        val channelCountsState = produceState(
            emptyMap(),
            uiState.rawChannels,
            producer = CountryCountsProducer(vm),
        )
        // vm.favoriteChannelIds.value is read directly rather than through collectAsState, so a
        // change to it alone does not recompose this call.
        CountrySetupScreen(
            uiState.rawChannels,
            channelCountsState.value,
            uiState.selectedGroups,
            vm.favoriteChannelIds.value,
            uiState.isLoading,
            loadProgressState.value,
            vm.pairingCode.collectAsState().value,
            ViewModelCallback(vm, 19),
            vm.allowedCategories.collectAsState().value,
            vm.blockedCategories.collectAsState().value,
            ViewModelCallback(vm, 20),
            ViewModelCallback(vm, 21),
            importedIdsState.value,
            IndexedCallback(scope, 1, libraryStore),
            setupTabState,
            PairCallback(1, screenState, vm),
        )
        return
    }

    // The full-screen loader shows only on Home while there are no channels. Once any channel
    // exists, the home screen shows while loading continues.
    if (screenState.value == Screen.Home && uiState.isLoading && uiState.channels.isEmpty()) {
        LoadingScreen(loadProgressState.value)
        return
    }

    val loadingMessageState = vm.loadingMessage.collectAsState()
    val isLoadingState = vm.isLoading.collectAsState()
    // Saveable, so whether the loading message was handled survives recreation. LoadingWatchEffect
    // and LoadingBannerEffect receive it, and the banner below stays hidden once it is true.
    val loadingHandledState = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(
        loadingMessageState.value,
        uiState.channels,
        isLoadingState.value,
        block = LoadingWatchEffect(loadingHandledState, isLoadingState, loadingMessageState, uiStateState, screenState),
    )
    val updateStateState = vm.updateState.collectAsState()
    // Holds the version code of the update the user dismissed. It is 0L until one is dismissed, so
    // a ready release with any other version code shows the dialog.
    val dismissedVersionState = rememberSaveable { mutableStateOf(0L) }
    val requiredUpdate = vm.requiredUpdate.collectAsState().value
    // A required update replaces every screen. updateState is collected again here and handed,
    // with the view model, to the screen's action.
    if (requiredUpdate != null) {
        val updateStatusState = vm.updateState.collectAsState()
        RequiredUpdateScreen(
            requiredUpdate,
            updateStatusState.value,
            ViewModelStateAction(vm, updateStatusState, 7),
        )
        return
    }

    val readyUpdate = updateStateState.value as? UpdateState.Ready
    // The optional update dialog does not return, so it is drawn over the Home screen, and it
    // appears only while Home is showing.
    if (readyUpdate != null &&
        dismissedVersionState.value != readyUpdate.release.versionCode &&
        screenState.value is Screen.Home
    ) {
        val versionName = readyUpdate.release.versionName
        val notes = readyUpdate.release.notes
        // Example: versionName "2.1" with null notes gives "Version 2.1 is ready to install.".
        // Notes of "Fixes" add a blank line followed by "Fixes".
        val notesText = notes?.let { "\n\n" + it } ?: ""
        val message = "Version " + versionName + " is ready to install." + notesText
        ConfirmDialog(
            "Update available",
            message,
            "Install now",
            CombinedAction(readyUpdate, vm, dismissedVersionState),
            IndexedAction(readyUpdate, 6, dismissedVersionState),
        )
    }

    // Binding screen lets each branch use its smart-cast fields, such as screen.game,
    // screen.channels or screen.series.
    when (val screen = screenState.value) {
        is Screen.Home -> {
            // A missing subscription or missing maxConnections counts as 1, which makes
            // singleScreen true. maxConnections of 2 makes it false.
            val singleScreen = (subscriptionState.value?.maxConnections ?: 1) <= 1
            HomeContent(
                vm,
                StateBiCallback(screenState, 3),
                StateReset(screenState, 10),
                HomeItemSelected(vm, screenState),
                ViewModelStateAction(vm, screenState, 8),
                StateAction(screenState, 0),
                StateAction(screenState, 1),
                StateAction(screenState, 2),
                StateAction(screenState, 3),
                StateCallback(screenState, 0),
                ThreeStateCallback(providerState, uiStateState, screenState, 0),
                TwoStateCallback(providerState, screenState, 0),
                StateAction(screenState, 5),
                ViewModelStateAction(vm, screenState, 0),
                ViewModelStateAction(vm, screenState, 1),
                ViewModelStateAction(vm, screenState, 2),
                StateAction(screenState, 6),
                StateAction(screenState, 7),
                StateAction(screenState, 8),
                channelGroupsState.value.homeGroups,
                StateCallback(screenState, 2),
                ViewModelStateAction(vm, screenState, 3),
                ViewModelStateAction(vm, screenState, 4),
                StateAction(screenState, 9),
                ViewModelStateAction(vm, screenState, 5),
                ViewModelStateAction(vm, screenState, 6),
                StateAction(screenState, 10),
                popularChannelsState.value,
                ContextCallback(vm, context, errorState, screenState, pendingPlayState, 0),
                recentChannelsState.value,
                TwoStateCallback(uiStateState, screenState, 1),
                StateCallback(remindersState, 3),
                ViewModelStateCallback(vm, remindersState, 1),
                singleScreen,
                { screenState.value = Screen.EventList },
                { screenState.value = Screen.MyProfile },
            )
        }
        is Screen.Events -> {
            val eventsState = vm.events.collectAsState()
            val eventsLoadingState = vm.eventsLoading.collectAsState()
            val currentSubscription = subscriptionState.value
            // Premium requires a subscription with isPremium set; a null subscription counts as
            // not premium.
            val premium = currentSubscription != null && currentSubscription.isPremium
            EventsScreen(
                eventsState.value,
                eventsLoadingState.value,
                TwoStateCallback(uiStateState, screenState, 2),
                StateAction(screenState, 11),
                StateCallback(remindersState, 4),
                ViewModelStateCallback(vm, remindersState, 2),
                StateCallback(screenState, 5),
                remindersState.value,
                TwoStateCallback(uiStateState, screenState, 3),
                ViewModelCallback(vm, 1),
                premium,
            )
        }
        is Screen.EventList -> {
            val eventsState = vm.events.collectAsState()
            val eventsLoadingState = vm.eventsLoading.collectAsState()
            EventListScreen(
                eventsState.value,
                eventsLoadingState.value,
                TwoStateCallback(uiStateState, screenState, 4),
                StateAction(screenState, 12),
            )
        }
        is Screen.MyProfile -> {
            // followed starts as an empty list until the store's flow emits.
            val followedState = libraryStore.followed.collectAsState(emptyList())
            val leagues = vm.allowedCategories.collectAsState().value
            // The team lookup runs on Dispatchers.IO. It restarts, cancelling any run in progress,
            // when the leagues or the followed list change, and teams stay empty until it
            // finishes.
            val teamsState = produceState(emptyList<TeamEntry>(), leagues, followedState.value) {
                value = withContext(Dispatchers.IO) { SportsCatalog.teamsOf(leagues, followedState.value) }
            }
            MyProfileScreen(
                vm.games.collectAsState().value,
                followedState.value,
                teamsState.value,
                IndexedCallback(scope, 1, libraryStore),
                { screenState.value = Screen.GameDetail(it, screen) },
                { screenState.play(listOf(it), 0, screen) },
                { screenState.value = Screen.Home },
            )
        }
        is Screen.Playlists -> {
            // remember without keys runs vm.playlists() once, when this branch enters the
            // composition. The list is not refreshed while the branch stays.
            val playlists = remember { vm.playlists() }
            PlaylistsScreen(
                playlists,
                PlaylistTask(vm),
                PlaylistOpenTask(screenState, vm),
                StateAction(screenState, 13),
            )
        }
        is Screen.Splash -> {
        }
        is Screen.Recordings -> {
            val recordingsContext = LocalContext.current
            val externalFilesDir = recordingsContext.getExternalFilesDir(null)
            // getExternalFilesDir(null) returns null when shared storage is unavailable, so
            // recordings fall back to the internal filesDir. mkdirs runs on each recomposition;
            // when the directory already exists it returns false and changes nothing.
            val baseDir = externalFilesDir ?: recordingsContext.filesDir
            val recordingsDir = File(baseDir, "recordings")
            recordingsDir.mkdirs()
            val freeSpace = freeSpaceMb(recordingsContext)
            RecordingsScreen(
                recordingsDir,
                freeSpace,
                StateCallback(screenState, 6),
                StateAction(screenState, 14),
            )
        }
        is Screen.Scores -> {
            val gamesState = vm.games.collectAsState()
            val leaguesState = vm.leagues.collectAsState()
            val eventsState = vm.events.collectAsState()
            // nothingToShow needs both no games and no channels. nothingPending is true only when
            // pendingCount is exactly 0.
            val nothingToShow = gamesState.value.isEmpty() && uiState.channels.isEmpty()
            val nothingPending = pendingCountState.value == 0
            val currentSubscription = subscriptionState.value
            val premium = currentSubscription != null && currentSubscription.isPremium
            ScoresScreen(
                gamesState.value,
                nothingToShow,
                TwoStateCallback(uiStateState, screenState, 5),
                StateAction(screenState, 15),
                leaguesState.value,
                premium,
                eventsState.value,
                nothingPending,
                scoresScroll,
            )
        }
        is Screen.LiveChannels -> {
            // Channels grouped per country, or null when no country is selected.
            val countryGroups = remember(uiState.channels) {
                // Null tells ChannelBrowser there is no country grouping. With countries selected,
                // channels are grouped by countryForCode, ordered by EntryComparator(12) and
                // labelled with the flag, two spaces and the name.
                if (selectedCountryCodes().isEmpty()) {
                    null
                } else {
                    uiState.channels
                        .groupBy { countryForCode(it.countryCode) }
                        .toList()
                        .sortedWith(EntryComparator(12))
                        .map { (country, channels) -> (country.flag + "  " + country.name) to channels }
                        .filter { it.second.isNotEmpty() }
                }
            }
            val scheduledIds = scheduledIdsState.value
            val watchedChannels = remember(watchProgress, uiState.channels) {
                // Channels are indexed by streamKey when present, else by id, so a progress key
                // matches only in that same form. Entries with no matching channel drop out.
                val byKey = uiState.channels.associateBy { it.streamKey ?: it.id }
                watchProgress.values
                    .sortedWith(EntryComparator(13))
                    .mapNotNull { byKey[it.key] }
            }
            val currentChannelId = vm.currentChannelId.collectAsState().value
            val pipStream = vm.pipStream.collectAsState().value
            ChannelBrowser(
                uiState.channels,
                uiState.rawChannels,
                favoriteIds,
                scheduledIds,
                watchedChannels,
                StateBiCallback(screenState, 0),
                ViewModelCallback(vm, 2),
                ViewModelCallback(vm, 3),
                StateAction(screenState, 16),
                countryGroups,
                true,
                null,
                currentChannelId,
                pipStream,
                ViewModelAction(vm, 1),
                onCountries = { screenState.value = Screen.Countries },
            )
        }
        is Screen.SportsChannels -> {
            // Sports channels grouped by league, each channel listed once per league.
            val sportsGroups = remember(uiState.channelGroups) {
                // Each sports group's channels are flattened into channel-group pairs and
                // regrouped by leagueOf, so one league can gather channels from several groups.
                // distinctBy keeps the first of any repeated id. Example: channel 5 in groups A
                // and B that both map to one league is listed once there.
                uiState.channelGroups
                    .filter { contentKindOf(it.first) == ContentKind.Sports }
                    .flatMap { (group, channels) -> channels.map { it to group } }
                    .groupBy { (channel, group) -> leagueOf(channel.name, group) }
                    .toList()
                    .sortedWith(EntryComparator(14))
                    .map { (league, entries) -> league.name to entries.map { it.first }.distinctBy { it.id } }
            }
            // The flat list holds every league's channels in league order. A channel that lands in
            // two leagues appears twice here.
            val sportsChannels = ArrayList<Channel>()
            for (group in sportsGroups) {
                sportsChannels.addAll(group.second)
            }
            ChannelBrowser(
                sportsChannels,
                emptyList(),
                favoriteIds,
                scheduledIdsState.value,
                emptyList(),
                StateBiCallback(screenState, 1),
                ViewModelCallback(vm, 4),
                ViewModelCallback(vm, 5),
                StateAction(screenState, 18),
                sportsGroups,
            )
        }
        is Screen.Countries -> {
            val allowedCategories = vm.allowedCategories.collectAsState().value
            val blockedCategories = vm.blockedCategories.collectAsState().value
            val importedCount = importedCountState.intValue
            // Only countries with live or sports content are offered. The list is rebuilt when the
            // raw channel list changes.
            val activeGroups = remember(uiState.rawChannels) {
                groupByCountry(uiState.rawChannels).filter { it.hasLive || it.hasSports }
            }
            // With no selected groups, every country code is visible. Otherwise a country is
            // visible when the first value of any of its categories is among the selected groups.
            val visibleCodes = remember(uiState.rawChannels, uiState.selectedGroups) {
                val selected = uiState.selectedGroups
                groupByCountry(uiState.rawChannels)
                    .filter { group -> selected.isEmpty() || group.categories.any { selected.contains(it.first) } }
                    .map { it.code }
                    .toSet()
            }
            CountriesScreen(
                allowedCategories,
                blockedCategories,
                importedCount,
                activeGroups,
                visibleCodes,
                ViewModelCallback(vm, 6),
                ViewModelCallback(vm, 7),
                ViewModelCallback(vm, 8),
                StateAction(screenState, 19),
                StateAction(screenState, 20),
            )
        }
        is Screen.ChannelGrid -> {
            // Uses the featured channels when any exist, else all channels; the GameDetail and
            // Player branches use the same fallback.
            var channels = uiState.featuredChannels
            if (channels.isEmpty()) {
                channels = uiState.channels
            }
            ChannelGridScreen(
                channels,
                TwoStateCallback(uiStateState, screenState, 7),
                StateAction(screenState, 21),
                StateCallback(remindersState, 7),
                ViewModelStateCallback(vm, remindersState, 3),
                StateCallback(screenState, 8),
                providerState.value,
                null,
            )
        }
        is Screen.GameDetail -> {
            val game = screen.game
            var channels: Collection<Channel> = uiState.featuredChannels
            if (channels.isEmpty()) {
                channels = uiState.channels
            }
            val gameChannels = channelsForGame(game, providerState.value)
            val eventId = game.eventId
            // hasReminder needs an event id and a reminder matching both the game's channel id and
            // that event id. When the game has no channel, reminders are compared against a null
            // id.
            val hasReminder = eventId != null &&
                remindersState.value.any { it.channelId == game.channel?.id && it.eventId == eventId }
            val gameChannel = game.channel
            val gameEventId = game.eventId
            // The toggle is passed only when both a channel and an event id are known; otherwise
            // the screen gets null.
            val onToggleReminder = if (gameChannel != null && gameEventId != null) {
                ReminderToggle(vm, gameChannel, gameEventId, game, remindersState, 0)
            } else {
                null
            }
            GameDetailScreen(
                game,
                ScopedCallback(channels, screen, screenState, 1),
                IndexedAction(screen, 0, screenState),
                gameChannels,
                hasReminder,
                onToggleReminder,
            )
        }
        is Screen.MultiView -> {
            MultiViewScreen(
                uiState.channels,
                StateBiCallback(screenState, 2),
                StateAction(screenState, 22),
                vm.favoriteChannels(),
                screen.channels,
                screen.slots,
                subscriptionState.value,
                vm.nowPlaying.value,
                null,
            )
        }
        is Screen.Settings -> {
            SettingsScreen(
                vm,
                StateAction(screenState, 23),
                StateReset(screenState, 0),
                StateReset(showProfilesState, 3),
                StateCallback(screenState, 11),
            )
        }
        is Screen.ManageChannels -> {
            val favoriteChannelIdsState = vm.favoriteChannelIds.collectAsState()
            ManageChannelsScreen(
                vm.favoriteChannels(),
                uiState.channels,
                favoriteChannelIdsState.value,
                ViewModelBiFunction(vm, 0),
                ViewModelFunction(vm, 5),
                ViewModelFunction(vm, 6),
                ViewModelBiFunction(vm, 1),
                StateReset(screenState, 7),
            )
        }
        is Screen.Catchup -> {
            val nowPlayingState = vm.nowPlaying.collectAsState()
            val playerScope = rememberCoroutineScope()
            // Starts empty and is refilled by NowPlayingEffect each time the now-playing pair
            // changes.
            val historyState = remember { mutableStateOf<List<Any?>>(emptyList()) }
            LaunchedEffect(nowPlayingState.value, block = NowPlayingEffect(nowPlayingState, historyState))
            val epgState = vm.epgState.collectAsState()
            val title = epgState.value.title
            val loading = epgState.value.isLoading
            val entries = epgState.value.entries
            val programs = epgState.value.programs
            val selectedChannel = selectedChannelState.value
            val singleScreen = (subscriptionState.value?.maxConnections ?: 1) <= 1
            val nowPlaying = nowPlayingState.value
            // There is no restart callback when nothing is playing. Otherwise the pair is
            // destructured into title and url and bound with playerScope.
            val onRestart = if (nowPlaying == null) {
                null
            } else {
                val (streamTitle, streamUrl) = nowPlaying
                ScopedCallback(playerScope, streamTitle, streamUrl, 2)
            }
            CatchupScreen(
                title,
                loading,
                entries,
                programs,
                ThreeStateCallback(epgState, selectedChannelState, screenState, 1),
                ViewModelTwoStateAction(vm, selectedChannelState, screenState, 1),
                favoriteIds,
                ViewModelFunction(vm, 7),
                ViewModelFunction(vm, 8),
                StateCallback(remindersState, 1),
                ViewModelStateCallback(vm, remindersState, 0),
                onRestart,
                historyState.value,
                PairCallback(nowPlayingState, playerScope),
                selectedChannel,
                singleScreen,
            )
        }
        is Screen.Search -> {
            // toSet collapses repeated searches into one while keeping the order of first
            // appearance.
            val recentSearches = recentSearchesState.value.toSet()
            val currentChannelId = vm.currentChannelId.collectAsState().value
            val pipStream = vm.pipStream.collectAsState().value
            SearchScreen(
                uiState.channels,
                uiState.movies,
                uiState.series,
                favoriteIds,
                recentSearches,
                TwoStateCallback(uiStateState, screenState, 6),
                ViewModelFunction(vm, 9),
                ViewModelCallback(vm, 9),
                ViewModelCallback(vm, 10),
                ViewModelStateCallback(vm, screenState, 4),
                ViewModelStateCallback(vm, screenState, 5),
                SearchTask(vm),
                StateAction(screenState, 25),
                currentChannelId,
                pipStream,
                ViewModelAction(vm, 3),
            )
        }
        is Screen.Movies -> {
            val catalogProgress = vm.catalogProgress.collectAsState().value
            // Names follow the category order state, while the visible set drops any category that
            // isCategoryHidden reports. Both read the same states that build movieRows.
            val categoryNames = orderedCategories(categoryOrderState, uiState.movieCategories).map { it.first }
            val visibleCategories = uiState.movieCategories
                .map { it.first }
                .filter { !isCategoryHidden(favoriteCategoriesState, blockedCategoriesState, hiddenCategoriesState, it) }
                .toSet()
            VodBrowser(
                "Movies",
                movieRows,
                emptyList(),
                uiState.isKidsProfile,
                catalogProgress,
                uiState.sortMode,
                categoryNames,
                visibleCategories,
                ViewModelCallback(vm, 11),
                ViewModelTwoStateBiCallback(vm, uiStateState, categoryOrderState, 0),
                ViewModelStateCallback(vm, screenState, 6),
                movieProgress,
                favoriteMovieKeys,
                null,
                ViewModelCallback(vm, 12),
                null,
                NoOpCallback(12),
                StateAction(screenState, 26),
                movieScroll,
            )
        }
        is Screen.Series -> {
            val catalogProgress = vm.catalogProgress.collectAsState().value
            val categoryNames = orderedCategories(categoryOrderState, uiState.seriesCategories).map { it.first }
            val visibleCategories = uiState.seriesCategories
                .map { it.first }
                .filter { !isCategoryHidden(favoriteCategoriesState, blockedCategoriesState, hiddenCategoriesState, it) }
                .toSet()
            VodBrowser(
                "Series",
                emptyList(),
                seriesRows,
                uiState.isKidsProfile,
                catalogProgress,
                uiState.sortMode,
                categoryNames,
                visibleCategories,
                ViewModelCallback(vm, 13),
                ViewModelTwoStateBiCallback(vm, uiStateState, categoryOrderState, 1),
                NoOpCallback(14),
                null,
                null,
                favoriteSeriesIds,
                null,
                ViewModelCallback(vm, 14),
                ViewModelStateCallback(vm, screenState, 7),
                StateAction(screenState, 27),
                seriesScroll,
            )
        }
        is Screen.Browse -> {
            val nowPlayingState = vm.nowPlaying.collectAsState()
            // With nothing playing, title and subtitle are empty strings.
            val title = nowPlayingState.value?.first ?: ""
            val subtitle = nowPlayingState.value?.second ?: ""
            BrowseScreen(
                title,
                subtitle,
                uiState.channels,
                uiState.movies,
                uiState.series,
                TwoStateCallback(uiStateState, screenState, 8),
                LinkCallback(0, onOpenLink),
                StateAction(screenState, 28),
                null,
            )
        }
        is Screen.Epg -> {
            val nowPlaying = vm.nowPlaying.collectAsState().value
            val title = nowPlaying?.first ?: ""
            EpgScreen(
                title,
                uiState.channels,
                providerState.value,
                TwoStateBiCallback(uiStateState, screenState, 0),
                StateAction(screenState, 29),
                null,
            )
        }
        is Screen.History -> {
            val historyContext = LocalContext.current
            // This branch remembers its own LibraryStore, separate from libraryStore above. It is
            // created on entering History and dropped when the branch leaves the composition.
            val historyStore = remember { LibraryStore(historyContext.applicationContext) }
            val itemsState = historyStore.items.collectAsState(emptyList())
            val onOpen = TwoStateCallback(uiStateState, screenState, 9)
            HistoryScreen(
                itemsState.value,
                StateCallback(screenState, 9),
                ForwardingCallback(onOpen, providerState, screenState, 0),
                StateCallback(screenState, 10),
                StateReset(screenState, 1),
                null,
            )
        }
        is Screen.Group -> {
            // A group id with no matching group is treated as unlocked. channelsIn is asked for
            // the id either way.
            val group = channelGroupsState.value.groups.firstOrNull { it.id == screen.groupId }
            val groupChannels = channelGroupsState.value.channelsIn(screen.groupId)
            val locked = group != null && group.isLocked
            GroupScreen(
                screen.groupId,
                groupChannels,
                locked,
                noticeState.value,
                IndexedCallback(screen, 0, screenState),
                StateReset(screenState, 2),
            )
        }
        is Screen.MyList -> {
            val favoriteMoviesState = vm.favoriteMovies.collectAsState()
            val favoriteSeriesState = vm.favoriteSeries.collectAsState()
            MyListScreen(
                favoriteMoviesState.value,
                favoriteSeriesState.value,
                watchProgress,
                ViewModelStateCallback(vm, screenState, 8),
                ViewModelStateCallback(vm, screenState, 9),
                ViewModelCallback(vm, 15),
                ViewModelCallback(vm, 16),
                StateReset(screenState, 4),
            )
        }
        is Screen.SeriesDetail -> {
            val lastWatchedEpisode = vm.lastWatchedEpisode.collectAsState().value
            // Checks the series against favoriteSeriesIds, a set rebuilt on each recomposition.
            val isFavorite = favoriteSeriesIds.contains(screen.series.seriesId)
            SeriesDetailScreen(
                screen.series,
                seasonEpisodesState.value,
                EpisodeCallback(vm, screen, screenState, 0),
                IndexedAction(screen, 1, screenState),
                isFavorite,
                IndexedAction(vm, 2, screen),
                lastWatchedEpisode,
                watchProgress,
            )
        }
        is Screen.MovieDetail -> {
            val movieInfoState = vm.movieInfo.collectAsState()
            val isFavorite = favoriteMovieIds.contains(screen.movie.id)
            MovieDetailScreen(
                screen.movie,
                movieInfoState.value,
                IndexedAction(screen, 3, screenState),
                isFavorite,
                IndexedAction(vm, 4, screen),
                CombinedAction(vm, screen, screenState, 0),
            )
        }
        is Screen.Player -> {
            val epgState = vm.epgState.collectAsState()
            val currentSubscription = subscriptionState.value
            // Queue preference: the view model's player queue, then featured channels, then all
            // channels. Each is used only when the one before it is empty.
            var queue: List<Channel> = vm.playerQueue.collectAsState().value
            if (queue.isEmpty()) {
                queue = uiState.featuredChannels
                if (queue.isEmpty()) {
                    queue = uiState.channels
                }
            }
            val favoritesList = vm.favorites.collectAsState().value
            // vm.favoriteChannels() is recomputed only when the favorites or the channel list
            // change.
            val customChannels = remember(favoritesList, uiState.channels) { vm.favoriteChannels() }
            PlayerScreen(
                screen.channels,
                screen.index,
                IndexedAction(screen, 5, screenState),
                progressByKey,
                ViewModelTriFunction(vm, 1),
                epgState.value.programs,
                epgState.value.isLoading,
                ViewModelStateCallback(vm, epgState, 10),
                favoriteIds,
                ViewModelFunction(vm, 12),
                vm.nowPlaying.value,
                screen.program,
                ViewModelFunction(vm, 13),
                queue,
                customChannels,
                providerState.value,
                currentSubscription,
                ViewModelAction(vm, 4),
                ViewModelCallback(vm, 17),
                pendingCountState.value,
                ViewModelTriFunction(vm, 0),
                ViewModelBiFunction(vm, 3),
                playerSettingsState.value,
                ViewModelFunction(vm, 11),
                screen.isCatchup,
            )
        }
    }

    // Drawn after the when, so the error dialog sits over whichever screen is showing.
    val error = errorState.value
    if (error != null) {
        ErrorDialog(error, StateReset(errorState, 5))
    }
    // Starts on every screen change, and only once all gates have passed, since it is placed after
    // them.
    LaunchedEffect(screenState.value, block = ScreenChangeEffect(screenState))

    val bannerDismissedState = rememberSaveable { mutableStateOf(false) }
    // The banner needs all of these: loading not yet handled, banner not dismissed, loading in
    // progress, a non-blank message, the Home screen and an empty channel list. Example: as soon
    // as one channel loads, the list is no longer empty and the banner goes away.
    val showLoadingBanner = !loadingHandledState.value &&
        !bannerDismissedState.value &&
        isLoadingState.value &&
        !loadingMessageState.value.isBlank() &&
        screenState.value is Screen.Home &&
        uiStateState.value.channels.isEmpty()
    if (showLoadingBanner) {
        val progress = vm.loadProgress.collectAsState().value
        // label is null when there is no progress or no label; otherwise a suffix character is
        // appended to it.
        val label = progress?.label?.plus("\u2026")
        LoadingBanner(loadingMessageState.value, label, StateReset(bannerDismissedState, 6))
    }
    LaunchedEffect(
        uiStateState.value.channels.isEmpty(),
        loadingHandledState.value,
        block = LoadingBannerEffect(uiStateState, loadingHandledState, loadingMessageState),
    )

    val shared = incomingShares().collectAsState().value
    if (shared != null) {
        // The subtitle falls back to the shared title when the message is blank, which includes
        // whitespace only.
        val title = shared.sender + " sent you"
        var subtitle = shared.message
        if (subtitle.isBlank()) {
            subtitle = shared.title
        }
        NotificationBanner(
            title,
            subtitle,
            ShareOpenAction(shared, onOpenLink, uiStateState, screenState, 0),
            ShareDismissAction(2, shared),
        )
    }

    val friend = friendActivity().collectAsState().value
    if (friend != null) {
        NotificationBanner(
            friend.name + " watched",
            friend.title,
            FriendActivityAction(friend, 0),
            FriendActivityAction(friend, 1),
        )
    }

    val announcement = vm.announcement.collectAsState().value
    if (announcement != null) {
        AnnouncementDialog(announcement, ViewModelAction(vm, 5))
    }

    // Keyed on Unit, so it starts once, after all the gates have passed.
    LaunchedEffect(Unit, block = AutoTuneEffect(vm, libraryStore, providerState, screenState))
    val gameAlert = vm.gameAlert.collectAsState().value
    if (gameAlert != null) {
        // Channel choice: the first match from channelsForGame, else the alert's own channel. With
        // neither, no banner shows, and GameAlertEffect runs keyed on the channel name or, when
        // that is null, the title.
        var channel = channelsForGame(gameAlert, providerState.value).firstOrNull()
        if (channel == null) {
            channel = gameAlert.channel
        }
        if (channel == null) {
            var name = gameAlert.channelName
            if (name == null) {
                name = gameAlert.title
            }
            LaunchedEffect(name, block = GameAlertEffect(vm))
        } else {
            // The icon depends only on isRedZone.
            val icon = if (gameAlert.isRedZone) "\ud83d\udd34" else "\ud83d\udd25"
            // A null score shows as "-". Example: away score 14 and a null home score give the
            // away team, 14, the dash separator, "-", then the home team.
            val awayScore = gameAlert.awayScore ?: "-"
            val homeScore = gameAlert.homeScore
            val headline = icon + " " + gameAlert.awayTeam + " " + awayScore + " \u2013 " +
                (homeScore ?: "-") + " " + gameAlert.homeTeam
            // Red-zone detail: the possession team followed by " in the red zone", or "Red zone"
            // when there is no team, plus a separator and the down-and-distance when present.
            // Otherwise it is "Close game", a separator, and the status, or the clock when the
            // status is blank.
            val detail = if (gameAlert.isRedZone) {
                val team = gameAlert.possessionTeam
                val zone = team?.let { it + " in the red zone" } ?: "Red zone"
                val down = gameAlert.downAndDistance
                zone + (down?.let { " \u00b7 " + it } ?: "")
            } else {
                val status = gameAlert.status
                "Close game \u00b7 " + (if (status.isBlank()) gameAlert.clock else status)
            }
            NotificationBanner(
                headline,
                detail,
                OpenChannelAction(vm, channel, uiStateState, screenState),
                ViewModelAction(vm, 6),
            )
        }
    }

    val reminder = vm.dueReminder.collectAsState().value
    if (reminder != null) {
        // The reminder banner shows only when the reminder's channel is in the current channel
        // list; otherwise nothing is drawn for it.
        val channel = uiStateState.value.channels.firstOrNull { it.id == reminder.channelId }
        if (channel != null) {
            ReminderBanner(
                reminder.title,
                channel.name,
                OpenChannelAction(channel, vm, uiStateState, screenState),
                ViewModelAction(vm, 7),
            )
        }
    }
}

/** Orders [entries] by the position of their id in [order]; leaves them as they are when [order] is empty. */
fun <T> sortByOrder(order: State<List<String>>, entries: List<Pair<T, String>>): List<Pair<T, String>> =
    if (order.value.isNotEmpty()) {
        // Ids missing from order get Int.MAX_VALUE and go last. sortedBy is stable, so ties keep
        // their input order. Example: order [b, a] and entries with ids a, c, b come out as b, a,
        // c.
        entries.sortedBy { entry -> order.value.indexOf(entry.second).takeIf { it >= 0 } ?: Int.MAX_VALUE }
    } else {
        entries
    }

/**
 * Entries that pass [isEntryShown], in [order]. When none pass, every entry that is not
 * excluded is returned instead.
 */
fun <T> filterEntries(
    order: State<List<String>>,
    excluded: State<Set<String>>,
    included: State<Set<String>>,
    pinned: State<Set<String>>,
    entries: List<Pair<T, String>>
): List<Pair<T, String>> {
    // Example: excluded {x}, included {y}, pinned empty, and entries x and z. When IdMatcher does
    // not match z, shown is empty, and the fallback returns z because only x is excluded.
    val shown = sortByOrder(order, entries).filter { isEntryShown(excluded, included, pinned, it.second) }
    if (shown.isEmpty()) {
        // The fallback ignores included and pinned. An empty result here means every entry is
        // excluded or the input is empty.
        return sortByOrder(order, entries).filter { !excluded.value.contains(it.second) }
    }
    return shown
}

/** An excluded id is hidden; with no inclusions everything else is shown, otherwise only pinned or matching ids. */
fun isEntryShown(
    excluded: State<Set<String>>,
    included: State<Set<String>>,
    pinned: State<Set<String>>,
    id: String
): Boolean {
    // Exclusion is checked first, so a pinned id that is also excluded stays hidden. With no
    // inclusions, every other id shows; otherwise pinned ids show, and the rest depend on
    // IdMatcher.matches with IdMatcher.DEFAULT.
    if (excluded.value.contains(id)) return false
    if (included.value.isEmpty()) return true
    return pinned.value.contains(id) || IdMatcher.matches(id, included.value, IdMatcher.DEFAULT)
}

/** Tells that a sync started, with [content]'s value; OK hands that value to [handler] (UiAction is its restart block). */
@Composable
fun SyncStartedDialog(content: StateFlow<*>, handler: (Any?) -> Any? = {}) {
    // collectAsState recomposes the dialog when the flow's value changes, so the shown text and
    // the value handed to handler follow the latest emission.
    val value = content.collectAsState().value
    // The first lambda is Dialog's onDismissRequest. Dismissing with back or an outside tap
    // therefore also passes the current value to handler, just as the OK button does.
    Dialog({ handler(value) }) {
        Column {
            Text("Sync started")
            // A null value adds no second line; otherwise the value's toString is shown.
            value?.let { Text(it.toString()) }
            Button({ handler(value) }) { Text("OK") }
        }
    }
}
