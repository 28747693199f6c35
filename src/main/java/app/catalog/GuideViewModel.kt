package app.catalog

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import app.sports.AccountInfo
import app.sports.AppPrefs
import app.sports.AuthResult
import app.sports.CatalogTitle
import app.sports.Channel
import app.sports.ChannelGroup
import app.sports.ContentKind
import app.sports.contentKindOf
import app.sports.EventBatch
import app.sports.EventItem
import app.sports.Announcement
import app.sports.InstallState
import app.sports.LocaleCodes
import app.sports.MessageStore
import app.sports.Movie
import app.sports.MovieDetail
import app.sports.PreferenceKeys
import app.sports.ProfileSession
import app.sports.PutLocalUrlJob
import app.sports.QueryResult
import app.sports.SavedItem
import app.sports.Series
import app.sports.SeriesExtra
import app.sports.SportSection
import app.sports.TrackSelectionState
import app.sports.UpdateInfo
import app.sports.UpdateState
import app.sports.XtreamAccount
import app.sports.XtreamClient
import app.sports.appDataStore
import app.storage.PlaylistStore
import app.ui.compose.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import signin.SignInService
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import V1.GuideViewModel as BaseViewModel

/**
 * The app's main view model: every flow HomeScreen collects and every action the lambda classes
 * call. The Java files read its fields directly and call its suspend members as
 * (arguments..., continuation); Kotlin reads the typed flows. One flow often has two names (the
 * Kotlin one typed, the Java one a P2.c0_2 or a [StateHolder] over the same state).
 *
 * Its coroutines run the existing lambda classes (ChannelListCollector, SeriesCategoriesLoader,
 * CategorySeriesLoader ...) through M2.E_2. The account, favourites, history, reminders and the
 * group selection are kept in the view model's preferences file.
 */
abstract class GuideViewModel(application: Application) : BaseViewModel(application), app.player.RetrySource {

    // ---- Storage ----

    /** The app's preferences (ToggleCoroutine and FilterSetCoroutine edit them). */
    @JvmField val localPrefs: DataStore<Preferences> = application.appDataStore

    /** The keys and flows of the same store that the account, pairing, locals and lists are kept under. */
    @JvmField val appPrefs = AppPrefs(application)

    @JvmField val advancedUnlockKey = PreferenceKey("advanced_unlocked")

    /** The ids of the announcements already shown (FilterSetCoroutine keeps the last 100). */
    @JvmField val popupSeenKey = PreferenceKey("popup_seen")

    @JvmField val cacheDir: File = application.cacheDir

    /** How long a match read from a channel name stays in the sports feed after its end. */
    @JvmField val cacheMaxAgeMillis: Long = 3 * 60 * 60 * 1000L

    fun getContext(): Application = getApplication()

    // ---- Account and sign-in ----

    private val accountFlow = MutableStateFlow<XtreamAccount?>(null)

    /** The signed-in account; null while nobody is signed in. */
    val account: StateFlow<XtreamAccount?> = accountFlow

    /** The same account for the Java files. */
    @JvmField var activeAccount: XtreamAccount? = null

    /** When the account was last synced (ViewModelActions keeps it to once a minute). */
    @JvmField var lastUpdated: Long = 0L

    private val signingIn = MutableStateFlow(false)
    val isSigningIn: StateFlow<Boolean> = signingIn
    internal val signInErrorFlow = MutableStateFlow<String?>(null)
    val signInError: StateFlow<String?> = signInErrorFlow
    internal val signInStateFlow = MutableStateFlow<AuthState?>(null)
    val signInState: StateFlow<AuthState?> = signInStateFlow

    /** The panel's user_info for the account; null passes the subscription gate. */
    internal val subscriptionFlow = MutableStateFlow<AccountInfo?>(null)
    val subscription: StateFlow<AccountInfo?> = subscriptionFlow

    /** False until the stored account and preferences are read at start-up. */
    private val ready = MutableStateFlow(false)
    val isReady: StateFlow<Boolean> = ready

    // ---- Catalogue ----

    /** Every live channel of the account, as loaded. */
    @JvmField var guideChannels: List<Channel> = emptyList()

    private val library = MutableStateFlow(LibraryState())
    val uiState: StateFlow<LibraryState> = library

    @JvmField val guideState = P2.c0_2(library.asAny())
    @JvmField val libraryState = guideState

    /** The channels the games are matched against. */
    private val providerFlow = MutableStateFlow(EventBatch(emptyList()))
    val provider: StateFlow<EventBatch> = providerFlow

    /** Channels of the extra lineup sources (an antenna tuner, another panel). */
    @JvmField val extraChannelsState = MutableStateFlow<List<Channel>>(emptyList())

    private val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading
    private val loadingMessageFlow = MutableStateFlow("")
    val loadingMessage: StateFlow<String> = loadingMessageFlow

    /** Download progress of the movie and series catalogues (DownloadProgress kind 0 sets it). */
    @JvmField val catalogProgressState = app.util.flow.StateFlow(null)

    /** Download progress of the channel list (DownloadProgress kind 1). */
    @JvmField val loadProgressState = app.util.flow.StateFlow(null)

    @Suppress("UNCHECKED_CAST")
    val loadProgress: StateFlow<DownloadStatus?> = loadProgressState as StateFlow<DownloadStatus?>

    @Suppress("UNCHECKED_CAST")
    val catalogProgress: StateFlow<DownloadStatus?> = catalogProgressState as StateFlow<DownloadStatus?>

    /** The group selection of the country and category setup (LibraryState.selectedGroups). */
    private var selectedGroups: Set<String> = emptySet()

    /** Channel ids the user hid (ChannelListCollector leaves them out). */
    @JvmField val hiddenChannelsFlow = StateHolder<Set<String>>(emptySet())
    @JvmField val categorySettings = CategorySettings(hiddenChannelsFlow)

    /** Channel numbers left out of the list. */
    @JvmField val hiddenNumbersState = MutableStateFlow<Set<Int>>(emptySet())

    /** Channel names chosen by the user, by channel id. */
    @JvmField val channelRenamesFlow = StateHolder<Map<String, String>>(emptyMap())

    /** Stream urls that did not play (marked dead). */
    @JvmField val hiddenIdsFlow = StateHolder<Set<String>>(emptySet())

    internal var refreshLoopJob: Job? = null
    private var scoresJob: Job? = null

    // ---- Favourites, history, progress ----

    // Declared before the start-up read (init below) that fills them, which may run within the constructor.
    private var historyUrls: List<String> = emptyList()
    /** How often each channel was played, by stream url. */
    private var playCounts: Map<String, Int> = emptyMap()
    internal var savedMovieIds: List<Int> = emptyList()
    internal var savedSeriesIds: List<Int> = emptyList()

    /** Favourite stream urls, channels and movies, in the user's order. */
    @JvmField val favoritesFlow = StateHolder<List<String>>(emptyList())
    val favorites: StateFlow<List<String>> = favoritesFlow
    private val favoriteIdSet = MutableStateFlow<Set<String>>(emptySet())
    val favoriteChannelIds: StateFlow<Set<String>> = favoriteIdSet

    /** Favourite series, by name. */
    @JvmField val favoriteSeriesNamesFlow = StateHolder<List<String>>(emptyList())

    /** My List: saved movies and series. */
    @JvmField val savedMoviesFlow = StateHolder<List<Movie>>(emptyList())
    @JvmField val savedSeriesFlow = StateHolder<List<Series>>(emptyList())
    val favoriteMovies: StateFlow<List<Movie>> = savedMoviesFlow
    val favoriteSeries: StateFlow<List<Series>> = savedSeriesFlow

    private val recentChannelsFlow = MutableStateFlow<List<Channel>>(emptyList())
    val recentChannels: StateFlow<List<Channel>> = recentChannelsFlow
    private val popularChannelsFlow = MutableStateFlow<List<Channel>>(emptyList())
    val popularChannels: StateFlow<List<Channel>> = popularChannelsFlow
    internal val recentSearchesFlow = MutableStateFlow<List<String>>(emptyList())
    val recentSearches: StateFlow<List<String>> = recentSearchesFlow

    /** Where text the user submits ([app.player.submitTextJob]) goes: the recent searches, kept on [dispatcher]. */
    val repository get() = this
    val dispatcher get() = Dispatchers.Main

    /** Keeps [text] first among the recent searches. */
    fun submitText(text: String) {
        recentSearchesFlow.value = (listOf(text) + (recentSearchesFlow.value - text)).take(10)
        saveLists()
    }

    private val progressFlow = MutableStateFlow<Map<String, WatchProgress>>(emptyMap())
    val watchProgress: StateFlow<Map<String, WatchProgress>> = progressFlow

    // ---- Reminders and recordings ----

    private val remindersFlow = MutableStateFlow<List<SavedItem>>(emptyList())
    val reminders: StateFlow<List<SavedItem>> = remindersFlow
    private val scheduledIdsFlow = MutableStateFlow<Set<String>>(emptySet())
    val scheduledIds: StateFlow<Set<String>> = scheduledIdsFlow

    /** The reminder that is due now ([dueReminderState] holds it for the Java files). */
    private val dueReminderFlow = MutableStateFlow<SavedItem?>(null)
    val dueReminder: StateFlow<SavedItem?> = dueReminderFlow
    @JvmField val dueReminderState = P2.c0_2(dueReminderFlow.asAny())

    init {
        // Each reminder still to come becomes the due one at its start.
        viewModelScope.launch {
            remindersFlow.collectLatest { items ->
                for (item in items.filter { it.startMillis > System.currentTimeMillis() }) {
                    delay(item.startMillis - System.currentTimeMillis())
                    dueReminderFlow.value = item
                }
            }
        }
    }

    // ---- Notices, announcements, alerts ----

    private val noticeFlow = MutableStateFlow<String?>(null)
    val notice: StateFlow<String?> = noticeFlow

    private val announcementFlow = MutableStateFlow<Announcement?>(null)
    val announcement: StateFlow<Announcement?> = announcementFlow
    @JvmField val announcementState = P2.c0_2(announcementFlow.asAny())

    internal val gameAlertFlow = MutableStateFlow<EventItem?>(null)
    val gameAlert: StateFlow<EventItem?> = gameAlertFlow
    @JvmField val gameAlertState = P2.c0_2(gameAlertFlow.asAny())

    // ---- Detail screens ----

    private val movieInfoFlow = MutableStateFlow<MovieDetail?>(null)
    val movieInfo: StateFlow<MovieDetail?> = movieInfoFlow
    private val seasonEpisodesFlow = MutableStateFlow<SeriesExtra?>(null)
    val seasonEpisodes: StateFlow<SeriesExtra?> = seasonEpisodesFlow

    /** The guide screen (TV Guide and catch-up): refreshCatalog publishes it. */
    @JvmField val statusFeedState = MutableStateFlow(CatalogState())
    val epgState: StateFlow<CatalogState> = statusFeedState

    /** Bumped when a guide sync finishes; refreshCatalog waits for it before its second pass. */
    @JvmField val pageState = MutableStateFlow<Number>(0)

    /** The playing stream as (title, url). */
    private val nowPlayingFlow = MutableStateFlow<Pair<String, String>?>(null)
    val nowPlaying: StateFlow<Pair<String, String>?> = nowPlayingFlow

    // ---- Sports ----

    @JvmField val wrestlingRegex = Regex("\\b(wwe|aew|wrestling|smackdown)\\b", RegexOption.IGNORE_CASE)

    /** Words left out when team names are compared (GameEntryMapper). */
    @JvmField val stopWords: Set<String> = setOf("the", "fc", "cf", "sc", "afc", "club", "live", "hd", "fhd", "uhd", "sd", "and")

    // ---- Settings ----

    /** Whether the advanced settings are unlocked (Settings shows "Advanced" while it holds). */
    private val advancedUnlockedFlow = MutableStateFlow(false)
    val advancedUnlocked: StateFlow<Boolean> = advancedUnlockedFlow

    /** The "update available" dialog is open (ActionRunner waits for it). */
    @JvmField val dialogOpen = androidx.compose.runtime.mutableStateOf(false)

    internal val updateStateFlow = MutableStateFlow<UpdateState?>(null)
    val updateState: StateFlow<UpdateState?> = updateStateFlow
    internal val requiredUpdateFlow = MutableStateFlow<UpdateInfo?>(null)
    val requiredUpdate: StateFlow<UpdateInfo?> = requiredUpdateFlow

    /** The published sports sections (SportsFeedSync). */
    @JvmField val sectionsState = MutableStateFlow<List<SportSection>>(emptyList())

    // ---- Categories ----

    /** Movie and series categories: starred, in the user's order, blocked, hidden. */
    internal val favoriteCategoriesFlow = MutableStateFlow<Set<String>>(emptySet())
    val favoriteCategories: StateFlow<Set<String>> = favoriteCategoriesFlow
    internal val categoryOrderFlow = MutableStateFlow<List<String>>(emptyList())
    val categoryOrder: StateFlow<List<String>> = categoryOrderFlow
    internal val hiddenCategoriesFlow = MutableStateFlow<Set<String>>(emptySet())
    val hiddenCategories: StateFlow<Set<String>> = hiddenCategoriesFlow

    /** The leagues chosen in the setup (FavMovieAction kind 4 toggles them). */
    internal val allowedCategoriesFlow = MutableStateFlow<Set<String>>(emptySet())
    val allowedCategories: StateFlow<Set<String>> = allowedCategoriesFlow

    /** The genres chosen in the setup (FavMovieAction kind 3 toggles them). */
    internal val blockedCategoriesFlow = MutableStateFlow<Set<String>>(emptySet())
    val blockedCategories: StateFlow<Set<String>> = blockedCategoriesFlow

    // ---- Profiles and pairing ----

    @JvmField val profiles = StateHolder(listOf(Profile(MAIN_PROFILE, "Main", false)))
    private val activeProfile = MutableStateFlow<String?>(MAIN_PROFILE)
    val activeProfileId: StateFlow<String?> = activeProfile

    /** Whether a phone is already linked; null until known. */
    internal val linked = MutableStateFlow<Boolean?>(null)
    val isLinked: StateFlow<Boolean?> = linked
    /** The code a phone enters to pair with this TV (also its friend code). */
    private val remoteCodeFlow = MutableStateFlow<String?>(null)
    val remoteCode: StateFlow<String?> = remoteCodeFlow

    /** The local stations' market the ZIP lookup found (HomeScreen's locals chip names it). */
    private val marketFlow = MutableStateFlow<String?>(null)
    val pairingCode: StateFlow<String?> = marketFlow

    /** What the ZIP lookup found: the local stations' market, or that none was found. */
    @JvmField val localsMessage = L.d_2.R(null)

    /** Remote-control input: keys, typed text (text, count) and streams to tune (url, count). */
    @JvmField val keyEvents = MutableSharedFlow<Int>(extraBufferCapacity = 16)
    @JvmField val typedTextState = P2.O_2.c(Pair("", 0))
    @JvmField val tuneState = P2.O_2.c(Pair("", 0))

    // ---- Player ----

    private val currentChannel = MutableStateFlow<String?>(null)
    val currentChannelId: StateFlow<String?> = currentChannel
    /** The stream shown picture-in-picture, as its url: the last one the phone sent to tune ([tuneState]). */
    val pipStream: StateFlow<String?> =
        tuneState.map { ((it as Pair<*, *>).first as String).ifBlank { null } }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val queueFlow = MutableStateFlow<List<Channel>>(emptyList())
    val playerQueue: StateFlow<List<Channel>> = queueFlow
    private val playerSettingsFlow = MutableStateFlow(TrackSelectionState())
    val playerSettings: StateFlow<TrackSelectionState> = playerSettingsFlow
    private val lastEpisode = MutableStateFlow<String?>(null)
    val lastWatchedEpisode: StateFlow<String?> = lastEpisode
    private val deepLinkFlow = MutableStateFlow<String?>(null)
    val pendingDeepLink: StateFlow<String?> = deepLinkFlow

    /** A stream address the app was opened with: HomeScreen plays it once the channel list has it. */
    fun openDeepLink(url: String) {
        deepLinkFlow.value = url
    }

    // ---- Sports events ----

    /** The sports sections (UFC / MMA, Boxing ...) SportsFeedSync publishes. */
    val events: StateFlow<List<SportSection>> = sectionsState
    internal val eventsLoadingFlow = MutableStateFlow(false)
    val eventsLoading: StateFlow<Boolean> = eventsLoadingFlow
    /** The scoreboard games of the leagues chosen in the setup, and the leagues that have games (LoadScores). */
    internal val gamesFlow = MutableStateFlow<List<EventItem>>(emptyList())
    val games: StateFlow<List<EventItem>> = gamesFlow
    internal val leaguesFlow = MutableStateFlow<List<String>>(emptyList())
    val leagues: StateFlow<List<String>> = leaguesFlow
    /** Sports loads still running. */
    internal val pendingCountFlow = MutableStateFlow(0)
    val pendingCount: StateFlow<Int> = pendingCountFlow
    /** The trending movies and shows (LoadGenres fetches them). */
    internal val trendingIdsFlow = MutableStateFlow<List<CatalogTitle>>(emptyList())
    val trendingIds: StateFlow<List<CatalogTitle>> = trendingIdsFlow

    /** Whether the first-run channel setup is finished (ViewModelActions kind 13 sets it). */
    @JvmField val setupDoneState = P2.O_2.c(false)

    /** The setup step being edited, cleared when the setup finishes. */
    @JvmField val setupStepState = P2.O_2.c(null)

    /** The channel groups of the catalogue for the Group screen and Home; adult groups are locked. */
    val channelGroups: StateFlow<ChannelGroupSet> = MutableStateFlow(ChannelGroupSet(emptyList())).also { groups ->
        viewModelScope.launch { library.collect { groups.value = ChannelGroupSet(it.channelGroups) } }
    }

    init {
        viewModelScope.launch {
            val prefs = withContext(Dispatchers.IO) { localPrefs.data.first() }
            restore(prefs)
            val kept = withContext(Dispatchers.IO) { playlistFolder()?.let { PlaylistStore.loadPlaylists(it) }.orEmpty() }
            profiles.value = profiles.value.take(1) + kept.filter { it.id != MAIN_PROFILE }.sortedBy { it.name }.map { Profile(it.id, it.name, it.kids) }
            // Leftovers of downloads cut short go before the catalogue downloads again.
            M2.E_2.v(this, Dispatchers.IO, null, app.player.CacheCleanupJob(cleanup.CacheCleaner(cacheDir), null), 2).join()
            launchAction(StartupCoroutine(this@GuideViewModel, null))
            val stored = resolveAccount()
            if (stored != null) {
                startCatalogue(stored)
            }
            ready.value = true
        }
    }

    // ---- Sign-in ----

    /**
     * Signs in to the panel at [host] with [user] and [pass]. [callback] gets null when the panel
     * accepts the account, else the error shown.
     */
    fun loginAccount(host: String, user: String, pass: String, callback: B2.c_2?) {
        signingIn.value = true
        signInErrorFlow.value = null
        signInStateFlow.value = LoginInProgress
        viewModelScope.launch {
            val account = XtreamAccount(host.trim().removePrefix("http://").removePrefix("https://").trimEnd('/'), user.trim(), pass)
            val error = when (withContext(Dispatchers.IO) { XtreamClient.checkAccountStatus(account) }) {
                AuthResult.Valid -> null
                AuthResult.Rejected -> "The server did not accept this username and password."
                AuthResult.Unreachable -> "Could not reach the server. Check the address and your connection."
            }
            if (error == null) {
                withContext(Dispatchers.IO) {
                    localPrefs.edit {
                        q1.b_2(it).e(appPrefs.accountToken, listOf(account.host, account.user, account.pass).joinToString(SEPARATOR))
                        M2.E_2.call(app.sports.PutStringJob(app.sports.PreferenceKeys(), File(getContext().filesDir, "playlists").path, null), it)
                    }
                }
            }
            signingIn.value = false
            signInErrorFlow.value = error
            signInStateFlow.value = if (error == null) LoggedIn else null
            if (error == null) {
                startCatalogue(account)
            }
            callback?.invoke(error)
        }
    }

    fun clearSignInError() {
        signInErrorFlow.value = null
    }

    /** An e-mail sign-in: the code sent to [email] is awaited. */
    fun awaitCode(email: String) {
        signInStateFlow.value = AwaitingVerifyState(email)
    }

    /** Has the sign-in service mail a code to [email]; false when no account signs in with it. */
    fun sendSignInCode(email: String): Boolean = SignInService.sendCode(email).also { if (it) awaitCode(email) }

    /** Signs in with the account of the code mailed to [email]; false when the code is wrong. */
    fun verifySignInCode(email: String, code: String): Boolean {
        val account = SignInService.verify(email, code)
        if (account == null) {
            signInStateFlow.value = null
            return false
        }
        loginAccount(account[0], account[1], account[2], null)
        return true
    }

    /** Signs out: forgets the stored account and the loaded catalogue (the lineup sources stay). */
    fun signOut() {
        refreshLoopJob?.cancel()
        save(appPrefs.accountToken, "")
        accountFlow.value = null
        activeAccount = null
        subscriptionFlow.value = null
        signInStateFlow.value = null
        guideChannels = emptyList()
        library.value = LibraryState(sources = library.value.sources)
    }

    /** Keeps [source] among the extra lineup sources (AddToSetJob) and loads the catalogue again with its channels. */
    fun addLineupSource(source: app.sports.LineupSource) {
        library.value = library.value.copy(sources = library.value.sources - source + source)
        viewModelScope.launch {
            localPrefs.edit { M2.E_2.call(app.sports.AddToSetJob(app.sports.PreferenceKeys(), source, null), it) }
            loadAccountChannels(this@GuideViewModel, null, null)
        }
    }

    /** The account stored by the last sign-in, or null. */
    suspend fun resolveAccount(): XtreamAccount? {
        val parts = (appPrefs.accountFlow.first() as String?).orEmpty().split(SEPARATOR)
        return if (parts.size == 3) XtreamAccount(parts[0], parts[1], parts[2]) else null
    }

    private fun startCatalogue(account: XtreamAccount) {
        accountFlow.value = account
        activeAccount = account
        viewModelScope.launch {
            subscriptionFlow.value = withContext(Dispatchers.IO) { XtreamClient.fetchAccountInfo(account) }
            readNotices()
            loadAccountChannels(this@GuideViewModel, account, null)
        }
    }

    /**
     * Reads the operator's notice and announcement (the nova.notices.url setting; the app carries
     * no address for it). The announcement waits in MessageStore; SettingsReader shows it unless
     * it was seen, and its dismissal keeps its id as seen.
     */
    private suspend fun readNotices() {
        val base = System.getProperty("nova.notices.url") ?: return
        val answer = withContext(Dispatchers.IO) { runCatching { org.json.JSONObject(app.net.HttpText.fetch("$base/notices")) }.getOrNull() } ?: return
        noticeFlow.value = if (answer.isNull("notice")) null else answer.getString("notice")
        val announcement = answer.optJSONObject("announcement") ?: return
        val id = announcement.getString("id")
        MessageStore.pending.i(Announcement(id, announcement.optString("title"), announcement.optString("message"), listOf(id)))
        SettingsReader(this as HomeViewModel).read(null)
    }

    // ---- Catalogue ----

    /** Loads the account's live channels, then movies and series, and publishes them. */
    private suspend fun loadCatalogue(account: XtreamAccount) {
        loading.value = true
        loadingMessageFlow.value = "Loading your channels…"
        library.value = library.value.copy(isLoading = true, error = null)
        try {
            withContext(Dispatchers.IO) {
                // The channels the operator hid (op_hidden_channels) are left out of the panel's.
                app.sports.refreshHiddenChannels(getContext())
                // The lines added to this television (the line service) give multi view its extra tiles.
                readLines(getContext())
            }
            // The lineup sources' channels (an antenna tuner's) join the panel's.
            guideChannels = withProgress(1, loadProgressState) {
                XtreamClient.loadLiveChannels(account, cacheDir) + library.value.sources.flatMap { app.player.TunerLoadJob.lineup(it.url) }
            }
            providerFlow.value = EventBatch(guideChannels)
            if (withContext(Dispatchers.IO) { appPrefs.seededLocalUrlsSource.first() } == true) seedLocals()
            collectChannels(refreshing = false)
            resolveRecents()
            startPreload()
            launchAction(LoadGenres(this, null))
            startSports(leaguesChanged = false)
        } catch (e: Exception) {
            library.value = library.value.copy(isLoading = false, error = e.message ?: e.toString())
        } finally {
            loading.value = false
            loadingMessageFlow.value = ""
        }
    }

    /** Makes [market] the locals' market; its stations, listed at [stations] (kept as local_url), join the channels. */
    internal suspend fun setLocals(market: String, stations: String) {
        marketFlow.value = market
        withContext(Dispatchers.IO) {
            localPrefs.edit {
                q1.b_2(it).e(appPrefs.marketOverride, market)
                M2.E_2.call(PutLocalUrlJob(PreferenceKeys(), stations, null), it)
            }
        }
        seedLocals()
        collectChannels(refreshing = false)
    }

    /**
     * Adds the local stations listed at local_url to the channels, in place of those added before
     * (seeded_local_urls); a station's address is its id, by which it is hidden, renamed ...
     */
    private suspend fun seedLocals() {
        val prefs = withContext(Dispatchers.IO) { localPrefs.data.first() }
        val address = prefs[PreferenceKeys().localUrlKey.key] as String? ?: return
        val seeded = prefs[appPrefs.seededLocalUrls.key] as Set<*>? ?: emptySet<String>()
        val stations = withContext(Dispatchers.IO) {
            runCatching {
                val list = org.json.JSONArray(app.net.HttpText.fetch(address))
                List(list.length()) { list.getJSONObject(it).let { s -> Channel(s.getString("name"), s.getString("url"), group = s.getString("group"), id = s.getString("url")) } }
            }.getOrNull()
        } ?: return
        guideChannels = guideChannels.filterNot { it.url in seeded } + stations
        providerFlow.value = EventBatch(guideChannels)
        withContext(Dispatchers.IO) {
            localPrefs.edit {
                q1.b_2(it).e(appPrefs.seededLocalUrls, stations.mapTo(HashSet()) { station -> station.url })
                q1.b_2(it).e(appPrefs.localsSeeded, true)
            }
        }
    }

    /** Runs [load] on IO with XtreamClient's downloads reported to [progress] (DownloadProgress [kind]), cleared after. */
    private suspend fun <T> withProgress(kind: Int, progress: app.util.flow.StateFlow, load: () -> T): T = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        XtreamClient.progressListener = DownloadProgress(app.util.ThrottleState(), this@GuideViewModel, kind) as (String, Long, Long) -> Unit
        try {
            load()
        } finally {
            XtreamClient.progressListener = null
            progress.value = null
        }
    }

    /** The series of each series category, loaded side by side. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadSeriesCategories(account: XtreamAccount): List<Pair<String, List<Series>>> = coroutineScope {
        val categories = M2.E_2.call(SeriesCategoriesLoader(this@GuideViewModel, account, null), this) as List<app.sports.Category>
        categories.map { category ->
            async(Dispatchers.IO) {
                val pair = M2.E_2.call(CategorySeriesLoader(category, account, null), this) as n2.g
                pair.d as String to pair.e as List<Series>
            }
        }.awaitAll().filter { it.second.isNotEmpty() }
    }

    /**
     * Loads the sports: once the catalogue has loaded and when the setup ends, the trending titles
     * and the sports sections (ViewModelActions' default kind); after the leagues changed,
     * tonight's sections (kind 8). The scoreboards load once, then every minute and whenever the
     * chosen leagues change (LoadScores).
     */
    internal fun startSports(leaguesChanged: Boolean) {
        ViewModelActions(this, if (leaguesChanged) 8 else 14).a()
        if (scoresJob?.isActive != true) scoresJob = M2.E_2.v(viewModelScope, null, null, LoadScores(this, null), 3)
    }

    /** Republishes the channel list with the current group selection (ChannelListCollector). */
    internal suspend fun collectChannels(refreshing: Boolean) = coroutineScope {
        M2.E_2.call(ChannelListCollector(this@GuideViewModel, selectedGroups, refreshing, setupDoneState.value == true, null), this)
        publishFeatured()
    }

    /** Publishes the channel list again after a rename or a hidden channel. */
    internal fun republish() {
        viewModelScope.launch { collectChannels(refreshing = false) }
    }

    /** Reloads the catalogue of the signed-in account. */
    fun loadGuideIfNeeded() {
        val account = activeAccount ?: return
        if (guideChannels.isEmpty() && !loading.value) {
            viewModelScope.launch { loadAccountChannels(this@GuideViewModel, account, null) }
        }
    }

    /**
     * Sets the groups to show ([groups], empty for all) and the hidden channel ids, stores both and
     * republishes the channel list.
     */
    fun setHiddenCategories(groups: Set<String>, hiddenIds: Set<String>) {
        selectGroups(groups)
        hiddenChannelsFlow.value = hiddenIds
        saveLists()
        republish()
    }

    /** Hides [channel] from the lists. */
    fun hideChannel(channel: Channel) {
        setHiddenCategories(selectedGroups, hiddenChannelsFlow.value + (channel.id ?: channel.url))
    }

    /** Marks [channel]'s stream as dead. */
    fun markDead(channel: Channel) {
        hiddenIdsFlow.value = hiddenIdsFlow.value + channel.url
        saveLists()
    }

    /** The first channel from [start] on whose stream answers, or null. */
    suspend fun findPlayableStream(start: Int): Channel? = withContext(Dispatchers.IO) {
        uiState.value.channels.drop(start).firstOrNull { answers(it.url) }
    }

    override suspend fun fetch(start: Int) = findPlayableStream(start)

    private fun answers(url: String): Boolean = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 5_000
        connection.readTimeout = 5_000
        try {
            connection.responseCode in 200..399
        } finally {
            connection.disconnect()
        }
    } catch (_: Exception) {
        false
    }

    /** Background refresh switches RefreshLoop reads; a screen showing a part turns its refresh off. */
    @Volatile internal var moviesEnabled = true
    @Volatile internal var seriesEnabled = true
    @Volatile internal var syncEnabled = true

    /** The countries picked are those of the groups shown ([LocaleCodes.selected], in their order). */
    private fun selectGroups(groups: Set<String>) {
        selectedGroups = groups
        LocaleCodes.selected = groups.mapNotNullTo(LinkedHashSet()) { LocaleCodes.countryCodeOf(it).ifEmpty { null } }
    }

    /** Whether the channel lists show sports channels only (as the featured channels). */
    private var sportsOnly = false

    fun setMoviesEnabled(enabled: Boolean) {
        moviesEnabled = enabled
    }

    fun setSeriesEnabled(enabled: Boolean) {
        seriesEnabled = enabled
    }

    fun setSyncEnabled(enabled: Boolean) {
        syncEnabled = enabled
    }

    fun setSportsOnly(only: Boolean) {
        sportsOnly = only
        publishFeatured()
    }

    internal fun publishFeatured() {
        val state = library.value
        val featured = if (sportsOnly) state.channels.filter { contentKindOf(it.group) == ContentKind.Sports } else emptyList()
        library.value = state.copy(featuredChannels = featured)
    }

    /** Loads the movie and series catalogues when they are not loaded yet. */
    fun startPreload() {
        launchAction(PreloadCoroutine(this, null))
    }

    /** Reloads the movie and series catalogues of [account] and publishes them. */
    internal suspend fun loadVod(account: XtreamAccount) {
        val movies = withProgress(0, catalogProgressState) { runCatching { XtreamClient.loadVodStreams(account, cacheDir) }.getOrDefault(arrayListOf()) }
        val seriesCategories = loadSeriesCategories(account)
        library.value = library.value.copy(
            movies = movies,
            movieCategories = movies.groupBy { it.group }.toList(),
            series = seriesCategories.flatMap { it.second },
            seriesCategories = seriesCategories,
            revision = library.value.revision + 1,
        )
        resolveFavourites()
    }

    /** Recomputes the favourites once the actions launched before it have run. */
    fun scheduleReload() {
        viewModelScope.launch { resolveFavourites() }
    }

    /** Opens the guide for [channels] under [title], with the scoreboard of [group]. */
    fun openChannelStream(title: String, channels: List<Channel>, group: ChannelGroup?) {
        viewModelScope.launch { (this@GuideViewModel as HomeViewModel).refreshCatalog(title, channels, group) }
    }

    /** Reads the guide for the channels; a finished sync bumps [pageState]. */
    fun startSync(includeHidden: Boolean) {
        val account = activeAccount ?: return
        viewModelScope.launch(Dispatchers.IO) {
            M2.E_2.call(RaceInfoLoader(ArrayList(guideChannels), account, this@GuideViewModel, includeHidden, null), this)
            pageState.value = pageState.value.toInt() + 1
        }
    }

    // ---- Favourites and history ----

    /** Adds [channel]'s url to the favourites, or takes it out. */
    fun toggleFavourite(channel: Channel) {
        toggleFavouriteUrl(channel.url)
    }

    internal fun toggleFavouriteUrl(url: String) {
        val current = favoritesFlow.value
        setFavourites(if (url in current) current - url else current + url)
    }

    internal fun setFavourites(urls: List<String>) {
        favoritesFlow.value = urls
        saveLists()
        resolveFavourites()
    }

    /** The favourite channels, in the user's order. */
    fun favoriteChannels(): List<Channel> {
        val byUrl = channelsByUrl()
        return favoritesFlow.value.mapNotNull { byUrl[it] }
    }

    /** The channels as shown (renamed), by stream url. */
    private fun channelsByUrl(): Map<String, Channel> = library.value.rawChannels.ifEmpty { guideChannels }.associateBy { it.url }

    /** Recomputes the derived favourite flows from the stored keys. */
    fun refreshFavourites() {
        resolveFavourites()
    }

    private fun resolveFavourites() {
        val urls = favoritesFlow.value.toSet()
        favoriteIdSet.value = guideChannels.filter { it.url in urls }.mapNotNullTo(HashSet()) { it.id } + urls
        val state = library.value
        val savedMovies = savedMovieIds
        savedMoviesFlow.value = state.movies.filter { it.streamId in savedMovies }.sortedBy { savedMovies.indexOf(it.streamId) }
        val savedSeries = savedSeriesIds
        savedSeriesFlow.value = state.series.filter { it.id in savedSeries }.sortedBy { savedSeries.indexOf(it.id) }
    }

    /** Puts [channel] first in the watch history and counts its play. */
    fun addHistory(channel: Channel) {
        historyUrls = (listOf(channel.url) + (historyUrls - channel.url)).take(HISTORY_SIZE)
        playCounts = playCounts + (channel.url to (playCounts[channel.url] ?: 0) + 1)
        saveLists()
        nowPlayingFlow.value = channel.name to channel.url
        currentChannel.value = channel.id ?: channel.url
        resolveRecents()
    }

    /** The player screen closed: no channel is current any more. */
    fun clearCurrentChannel() {
        currentChannel.value = null
    }

    private fun resolveRecents() {
        val byUrl = channelsByUrl()
        recentChannelsFlow.value = historyUrls.mapNotNull { byUrl[it] }
        popularChannelsFlow.value = playCounts.entries.sortedByDescending { it.value }.mapNotNull { byUrl[it.key] }
    }

    /** Adds [movie] to My List, or takes it out. */
    fun saveMovie(movie: Movie) {
        savedMovieIds = if (movie.streamId in savedMovieIds) savedMovieIds - movie.streamId else savedMovieIds + movie.streamId
        saveLists()
        resolveFavourites()
    }

    fun removeMovie(movie: Movie) {
        if (movie.streamId in savedMovieIds) saveMovie(movie)
    }

    /** Adds [series] to My List, or takes it out. */
    fun saveSeries(series: Series) {
        savedSeriesIds = if (series.id in savedSeriesIds) savedSeriesIds - series.id else savedSeriesIds + series.id
        saveLists()
        resolveFavourites()
    }

    fun removeSeries(series: Series) {
        if (series.id in savedSeriesIds) saveSeries(series)
    }

    /** Records how far [key] ("movie:42", "series:7", "ep:5", a channel id) was watched; an episode's key is the last watched one. */
    fun saveProgress(key: String, position: Long, duration: Long) {
        progressFlow.value = progressFlow.value + (key to WatchProgress(key, position, duration, System.currentTimeMillis()))
        if (key.startsWith("ep:")) lastEpisode.value = key
        // Only the progress is stored: the player reports it every few seconds.
        val entries = progressFlow.value.values.joinToString(SEPARATOR) { listOf(it.key, it.position, it.duration, it.updatedAt).joinToString(FIELD) }
        viewModelScope.launch(Dispatchers.IO) { localPrefs.edit { it[KEY_PROGRESS] = entries } }
    }

    // ---- Reminders and recordings ----

    /** Schedules a recording of [label] on [channel] at [startMillis]; one for a game keeps its [eventId]. */
    @JvmOverloads
    fun scheduleChannelRecording(channel: Channel, label: String, startMillis: Long, eventId: String? = null) {
        setReminders(remindersFlow.value + SavedItem(label, channel.name, channel.url, startMillis, channel.id, eventId))
    }

    /** Cancels the recording of [channelName] at [startMillis]. */
    fun scheduleRecording(channelName: String, startMillis: Long) {
        setReminders(remindersFlow.value.filterNot { it.channelName == channelName && it.startMillis == startMillis })
    }

    private fun setReminders(items: List<SavedItem>) {
        remindersFlow.value = items.sortedBy { it.startMillis }
        scheduledIdsFlow.value = items.mapTo(HashSet()) { it.channelUrl }
        saveLists()
    }

    /** Opens a saved recording's stream from [startsAt]. */
    fun openSavedItem(url: String, startsAt: Long) {
        val item = remindersFlow.value.firstOrNull { it.url == url && it.startsAt == startsAt }
        nowPlayingFlow.value = (item?.title ?: url) to url
    }

    // ---- Detail screens ----

    /** Loads the details of [movie] for the detail screen. */
    fun openMovie(movie: Movie) {
        val account = activeAccount ?: return
        movieInfoFlow.value = null
        viewModelScope.launch {
            movieInfoFlow.value = withContext(Dispatchers.IO) { runCatching { XtreamClient.fetchVodInfo(account, movie.streamId) }.getOrNull() }
        }
    }

    /** Loads the seasons and episodes of [series]. */
    fun openSeries(series: Series) {
        val account = activeAccount ?: return
        seasonEpisodesFlow.value = null
        viewModelScope.launch {
            seasonEpisodesFlow.value = withContext(Dispatchers.IO) { runCatching { XtreamClient.fetchSeriesEpisodes(account, series.id) }.getOrNull() }
        }
    }

    // ---- Sports ----

    /** The [sport] events read from the channels whose name matches [pattern] (GameEntryMapper). */
    fun matchEvents(channels: List<Channel>, sport: String, pattern: Regex): List<EventItem> {
        val mapper = GameEntryMapper(System.currentTimeMillis(), K2.h_2(pattern), sport, this as HomeViewModel)
        return channels.mapNotNull { mapper.invoke(it) as EventItem? }
    }

    // ---- Settings ----

    fun setAdvancedUnlocked(unlocked: Boolean) {
        advancedUnlockedFlow.value = unlocked
        viewModelScope.launch(Dispatchers.IO) {
            localPrefs.edit { M2.E_2.call(ToggleCoroutine(this@GuideViewModel as HomeViewModel, unlocked, null), it) }
        }
    }

    /** Installs a downloaded update: its APK goes to the package installer. */
    fun applyInstallState(state: InstallState) {
        app.ui.bridge.TaggedWrapper(getContext()).installApk(state.apk)
    }

    /** Starts the phone remote (RemoteServer): a pairing code to type on the phone, kept until a phone links. */
    fun startRemoteServer() {
        if (remoteCodeFlow.value == null) {
            val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
            remoteCodeFlow.value = code
            // The pairing code is also this TV's friend code: what friends send to it comes from now on.
            viewModelScope.launch(Dispatchers.IO) { app.sports.watchFriends(code) }
        }
        if (linked.value == null) linked.value = false
        viewModelScope.launch(Dispatchers.IO) { RemoteServer.start(this@GuideViewModel) }
    }

    /** Makes the profile [id] the active one; a kids profile hides the trending rows. */
    fun selectProfile(id: String) {
        val profile = profiles.value.firstOrNull { it.id == id } ?: return
        activeProfile.value = id
        ProfileSession.activeProfileId.value = id
        library.value = library.value.copy(isKidsProfile = profile.isKids)
    }

    /** Adds a profile named [name], kept as a playlist of its own (where buildPlaylistJson keeps the profile's snapshot). */
    fun addProfile(name: String, isKids: Boolean) {
        val profile = Profile(java.util.UUID.randomUUID().toString(), name.trim(), isKids)
        profiles.value = profiles.value + profile
        viewModelScope.launch(Dispatchers.IO) {
            playlistFolder()?.let { PlaylistStore.saveSnapshot(it, profile.id, profile.name, org.json.JSONObject().put("kids", isKids)) }
        }
    }

    fun removeProfile(id: String) {
        if (id == MAIN_PROFILE) return
        profiles.value = profiles.value.filterNot { it.id == id }
        if (activeProfile.value == id) selectProfile(MAIN_PROFILE)
        viewModelScope.launch(Dispatchers.IO) { playlistFolder()?.let { PlaylistStore.remove(it, id) } }
    }

    /** The profiles' playlist folder, which sign-in stores (PutStringJob); null before. */
    private suspend fun playlistFolder(): String? = (this as HomeViewModel).preferences.playlistSource.first()

    /** The pairing step is done (a phone is linked, or the user goes on without one): it is not shown again. */
    fun completePairing() {
        save(appPrefs.companionPaired, true)
    }

    fun setPlayerSettings(settings: TrackSelectionState) {
        playerSettingsFlow.value = settings
    }

    /** Keeps [names] as the order of the movie and series categories. */
    fun setCategoryOrder(names: List<String>) {
        categoryOrderFlow.value = names
        saveLists()
    }

    /** The user's playlists: one per profile. */
    fun playlists(): List<Profile> = profiles.value

    // ---- Running actions ----

    /** Runs a Java suspend action (a SuspendLambda over this view model) in the view model's scope. */
    fun launchAction(action: Any) {
        M2.E_2.v(viewModelScope, null, null, action, 3)
    }

    /** As [launchAction], on the IO dispatcher. */
    fun dispatch(action: Any) {
        M2.E_2.v(viewModelScope, Dispatchers.IO, null, action, 2)
    }

    // ---- Preferences ----

    /** Toggles [value] in a set of setup choices and stores it. */
    internal fun toggleChoice(flow: MutableStateFlow<Set<String>>, value: String) {
        flow.value = if (value in flow.value) flow.value - value else flow.value + value
        saveLists()
    }

    internal suspend fun saveSetupDone() {
        localPrefs.edit { it[KEY_SETUP_DONE] = "1" }
    }

    /** Stores the parental PIN of the locked groups. */
    internal suspend fun savePin(value: String) {
        localPrefs.edit { it[KEY_PIN] = value }
    }

    internal fun moveSavedMovie(id: Int, index: Int) {
        savedMovieIds = (savedMovieIds - id).toMutableList().apply { add(index.coerceIn(0, size), id) }
        saveLists()
        resolveFavourites()
    }

    internal fun moveSavedSeries(id: Int, index: Int) {
        savedSeriesIds = (savedSeriesIds - id).toMutableList().apply { add(index.coerceIn(0, size), id) }
        saveLists()
        resolveFavourites()
    }

    private fun save(key: q1.d_2, value: Any) {
        viewModelScope.launch(Dispatchers.IO) { localPrefs.edit { q1.b_2(it).e(key, value) } }
    }

    /** Stores every list the user keeps: favourites, history, My List, choices and reminders. */
    internal fun saveLists() {
        val values = mapOf(
            KEY_FAVOURITES to favoritesFlow.value,
            KEY_FAV_SERIES to favoriteSeriesNamesFlow.value,
            KEY_HISTORY to historyUrls,
            KEY_PLAYS to playCounts.map { it.key + FIELD + it.value },
            KEY_MY_MOVIES to savedMovieIds.map { it.toString() },
            KEY_MY_SERIES to savedSeriesIds.map { it.toString() },
            KEY_GROUPS to selectedGroups.toList(),
            KEY_SEARCHES to recentSearchesFlow.value,
            KEY_REMINDERS to remindersFlow.value.map {
                listOf(it.title, it.channelName, it.channelUrl, it.startMillis, it.channelId.orEmpty(), it.eventId.orEmpty()).joinToString(FIELD)
            },
        )
        val kept = mapOf(
            appPrefs.hiddenChannels to hiddenChannelsFlow.value,
            appPrefs.fleetDeadUrls to hiddenIdsFlow.value,
            appPrefs.channelRenames to channelRenamesFlow.value.map { it.key + appPrefs.separator + it.value }.joinToString(appPrefs.listSeparator),
            appPrefs.happySports to allowedCategoriesFlow.value,
            appPrefs.happyGenres to blockedCategoriesFlow.value,
            appPrefs.shownVodCategories to favoriteCategoriesFlow.value,
            appPrefs.vodCategoryOrder to categoryOrderFlow.value.joinToString(appPrefs.listSeparator),
            appPrefs.hiddenVodCategories to hiddenCategoriesFlow.value,
        )
        viewModelScope.launch(Dispatchers.IO) {
            localPrefs.edit { prefs ->
                values.forEach { (key, list) -> prefs[key] = list.joinToString(SEPARATOR) }
                kept.forEach { (key, value) -> q1.b_2(prefs).e(key, value) }
            }
            (this@GuideViewModel as HomeViewModel).buildPlaylistJson()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun restore(prefs: Preferences) {
        fun list(key: Preferences.Key<String>) = prefs[key].orEmpty().split(SEPARATOR).filter { it.isNotEmpty() }
        favoritesFlow.value = list(KEY_FAVOURITES)
        favoriteSeriesNamesFlow.value = list(KEY_FAV_SERIES)
        historyUrls = list(KEY_HISTORY)
        playCounts = list(KEY_PLAYS).associate { it.substringBefore(FIELD) to (it.substringAfter(FIELD).toIntOrNull() ?: 0) }
        progressFlow.value = list(KEY_PROGRESS).mapNotNull { entry ->
            val f = entry.split(FIELD)
            f.getOrNull(3)?.toLongOrNull()?.let { f[0] to WatchProgress(f[0], f[1].toLong(), f[2].toLong(), it) }
        }.toMap()
        savedMovieIds = list(KEY_MY_MOVIES).mapNotNull { it.toIntOrNull() }
        savedSeriesIds = list(KEY_MY_SERIES).mapNotNull { it.toIntOrNull() }
        selectGroups(list(KEY_GROUPS).toSet())
        hiddenChannelsFlow.value = appPrefs.hiddenChannelsAll.first() as Set<String>
        hiddenIdsFlow.value = appPrefs.fleetDeadUrlsFlow.first() as Set<String>
        channelRenamesFlow.value = appPrefs.channelRenamesAll.first() as Map<String, String>
        recentSearchesFlow.value = list(KEY_SEARCHES)
        allowedCategoriesFlow.value = appPrefs.happyFlow.first() as Set<String>
        blockedCategoriesFlow.value = appPrefs.happyGenresFlow.first() as Set<String>
        favoriteCategoriesFlow.value = appPrefs.shownVodCategoriesFlow.first() as Set<String>
        categoryOrderFlow.value = (appPrefs.vodCategoryOrderFlow.first() as List<String>).filter { it.isNotEmpty() }
        hiddenCategoriesFlow.value = appPrefs.hiddenVodCategoriesFlow.first() as Set<String>
        remindersFlow.value = list(KEY_REMINDERS).mapNotNull { entry ->
            val f = entry.split(FIELD)
            f.getOrNull(3)?.toLongOrNull()?.let { SavedItem(f[0], f[1], f[2], it, f.getOrNull(4)?.ifEmpty { null }, f.getOrNull(5)?.ifEmpty { null }) }
        }
        scheduledIdsFlow.value = remindersFlow.value.mapTo(HashSet()) { it.channelUrl }
        advancedUnlockedFlow.value = prefs[advancedUnlockKey.key] as Boolean? ?: false
        marketFlow.value = appPrefs.marketOverrideFlow.first() as String?
        setupDoneState.i(prefs[KEY_SETUP_DONE] == "1")
        val keys = app.sports.PreferenceKeys()
        @Suppress("UNCHECKED_CAST")
        val sources = prefs[keys.localSourcesKey.key as Preferences.Key<Set<String>>].orEmpty()
        library.value = library.value.copy(sources = sources.map { app.sports.LineupSource(it.substringBefore(keys.separator), it.substringAfter(keys.separator)) })
    }

    companion object {
        private const val SEPARATOR = "\u001e"
        private const val FIELD = "\u001f"
        private const val HISTORY_SIZE = 30
        private const val MAIN_PROFILE = "main"
        private val KEY_FAVOURITES = stringPreferencesKey("favourite_urls")
        private val KEY_HISTORY = stringPreferencesKey("history_urls")
        private val KEY_PLAYS = stringPreferencesKey("play_counts")
        private val KEY_PROGRESS = stringPreferencesKey("watch_progress")
        private val KEY_MY_MOVIES = stringPreferencesKey("my_list_movies")
        private val KEY_MY_SERIES = stringPreferencesKey("my_list_series")
        private val KEY_GROUPS = stringPreferencesKey("selected_groups")
        private val KEY_REMINDERS = stringPreferencesKey("reminders")
        private val KEY_SETUP_DONE = stringPreferencesKey("setup_done")
        private val KEY_PIN = stringPreferencesKey("parental_pin")
        private val KEY_FAV_SERIES = stringPreferencesKey("favourite_series")
        private val KEY_SEARCHES = stringPreferencesKey("recent_searches")

        /** Loads [account]'s catalogue ([source], an extra lineup source, is read with it). */
        @JvmStatic
        suspend fun loadAccountChannels(vm: GuideViewModel, account: XtreamAccount?, source: app.sports.LineupSource?) {
            vm.loadCatalogue(account ?: source?.let { XtreamClient.parseXtreamUrl(it.url) } ?: vm.activeAccount ?: return)
        }

        /** Publishes the channel list again for the current selection, marking it as refreshing. */
        @JvmStatic
        fun resyncGuide(vm: GuideViewModel) {
            vm.viewModelScope.launch { vm.collectChannels(refreshing = true) }
        }

        /** Reads the channels of the extra lineup sources from their caches (ChannelFileReader). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun syncLogos(vm: GuideViewModel) {
            val sources = vm.uiState.value.sources
            vm.extraChannelsState.value = withContext(Dispatchers.IO) {
                coroutineScope { M2.E_2.call(ChannelFileReader(sources, vm, null), this) as List<Channel> }
            }
        }

        /** Reads the account's status from the provider again. */
        @JvmStatic
        suspend fun refreshProviderNetwork(vm: GuideViewModel) {
            refreshAccountInfo(vm, vm.activeAccount ?: return)
        }

        /** The favourites and My List as JSON, with [token] when given, for a sync. */
        @JvmStatic
        suspend fun buildSyncPayload(vm: GuideViewModel, token: String?): String = org.json.JSONObject()
            .put("token", token)
            .put("user", vm.resolveAccount()?.user)
            .put("favourites", org.json.JSONArray(vm.favoritesFlow.value))
            .put("series", org.json.JSONArray(vm.favoriteSeriesNamesFlow.value))
            .put("movies", org.json.JSONArray(vm.savedMovieIds))
            .put("librarySeries", org.json.JSONArray(vm.savedSeriesIds))
            .toString()

        /** The order of two listings that tie: live ones first, then upcoming, then the rest. */
        @JvmStatic
        fun classifyProgramme(vm: GuideViewModel, result: QueryResult): Comparable<*> = when {
            result.isLive() -> 0
            (result.timestamp ?: 0L) > System.currentTimeMillis() -> 1
            else -> 2
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun MutableStateFlow<*>.asAny(): MutableStateFlow<Any?> = this as MutableStateFlow<Any?>
