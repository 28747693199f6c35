package app.catalog

import app.sports.AccountInfo
import app.sports.Channel
import app.sports.Announcement
import app.sports.SavedItem
import app.sports.SportsCatalog
import app.sports.XtreamAccount
import app.sports.XtreamClient
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A view-model job the Java files launch as a suspend lambda (`M2.E_2.v(scope, ..., job, mask)`,
 * `vm.launchAction(job)`, `vm.dispatch(job)`): e(scope, continuation) runs [run]. The trailing
 * continuation argument of the Java constructor calls is always null and is not kept.
 */
abstract class VmJob : B2.e_2 {
    protected abstract suspend fun run(scope: CoroutineScope)

    override fun e(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val body: suspend () -> Unit = { run(scope) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}

/** Loads the movie and series catalogues when they are not loaded yet. */
class PreloadCoroutine(private val vm: GuideViewModel, @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        val account = vm.activeAccount ?: return
        val state = vm.uiState.value
        if (state.movies.isEmpty() || state.series.isEmpty()) {
            vm.loadVod(account)
        }
    }
}

/**
 * Refreshes the catalogue every [INTERVAL_MS] (the panel cache's age), each part only while its
 * background refresh is on. A new loop replaces the one before it.
 */
class RefreshLoop(private val vm: GuideViewModel, @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        vm.refreshLoopJob?.cancel()
        vm.refreshLoopJob = coroutineContext[Job]
        while (true) {
            delay(INTERVAL_MS)
            val account = vm.activeAccount ?: return
            if (vm.moviesEnabled || vm.seriesEnabled) {
                vm.loadVod(account)
            }
            if (vm.syncEnabled) {
                GuideViewModel.loadAccountChannels(vm, account, null)
            }
        }
    }

    private companion object {
        const val INTERVAL_MS = 6 * 60 * 60_000L
    }
}

/** Checks the subscription again (the expired screen's retry) and reloads the catalogue when it runs. */
class RefreshGuide(private val vm: GuideViewModel, @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        val account = vm.activeAccount ?: return
        val info = refreshAccountInfo(vm, account)
        if (info != null && !info.isExpired) {
            GuideViewModel.loadAccountChannels(vm, account, null)
        }
    }
}

/** After an auth or connection-limit error in the player: reads the account's status again. */
class SyncAccountChannels(
    private val vm: GuideViewModel,
    private val account: XtreamAccount,
    @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?,
) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        refreshAccountInfo(vm, account)
    }
}

internal suspend fun refreshAccountInfo(vm: GuideViewModel, account: XtreamAccount): AccountInfo? {
    val info = withContext(Dispatchers.IO) { XtreamClient.fetchAccountInfo(account) }
    if (info != null) {
        vm.subscriptionFlow.value = info
    }
    return info
}

/** Stores a dismissed announcement among the ones already seen (FilterSetCoroutine). */
class DeleteRecording(
    private val vm: GuideViewModel,
    private val announcement: Announcement,
    @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?,
) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            vm.localPrefs.edit { M2.E_2.call(FilterSetCoroutine(vm, announcement, null), it) }
        }
    }
}

/** Kind 1: tunes to the channel of a due reminder. */
class ChannelAction(
    private val vm: GuideViewModel,
    private val item: SavedItem,
    @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?,
    private val kind: Int,
) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind == 1) {
            withContext(Dispatchers.Main) { vm.openSavedItem(item.url, item.startsAt) }
        }
    }
}

/**
 * Remote-control and library actions on favourites: kind 2 toggles the favourite [value] (a stream
 * url), kind 3 a genre and kind 4 a league of the setup choices.
 */
class FavMovieAction(
    private val vm: GuideViewModel,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?,
    private val kind: Int,
) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            when (kind) {
                2 -> vm.toggleFavouriteUrl(value)
                3 -> vm.toggleChoice(vm.blockedCategoriesFlow, value)
                else -> vm.toggleChoice(vm.allowedCategoriesFlow, value)
            }
            // Leagues changed after the setup load their sports now; the setup's own load at its end.
            if (kind == 4 && vm.setupDoneState.value == true) vm.startSports(leaguesChanged = true)
        }
        // A league picked gets its teams for the teams step.
        if (kind == 4 && value in vm.allowedCategories.value) {
            withContext(Dispatchers.IO) { SportsCatalog.loadTeams(value) }
        }
    }
}

/** Toggles a favourite series, by name or (from the remote) by id. */
class FavSeriesAction private constructor(private val vm: GuideViewModel, private val series: Any) : VmJob() {
    constructor(vm: GuideViewModel, name: String, @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?) : this(vm, name as Any)
    constructor(vm: GuideViewModel, id: Int, @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?) : this(vm, id as Any)

    override suspend fun run(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            val name = series as? String ?: vm.uiState.value.series.firstOrNull { it.id == series }?.name ?: return@withContext
            val current = vm.favoriteSeriesNamesFlow.value
            vm.favoriteSeriesNamesFlow.value = if (name in current) current - name else current + name
            vm.saveLists()
        }
    }
}

/** Keeps a search text among the recent searches, newest first. */
class SearchTextAction(private val vm: GuideViewModel, private val text: String, @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        val query = text.trim()
        if (query.isEmpty()) return
        withContext(Dispatchers.Main) { vm.submitText(query) }
    }
}

/** Moves [channel] to [index] in the favourites order. */
class MoveFavourite(
    private val index: Int,
    private val vm: GuideViewModel,
    private val channel: Channel,
    @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?,
) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            val rest = vm.favoritesFlow.value - channel.url
            vm.setFavourites(rest.toMutableList().apply { add(index.coerceIn(0, rest.size), channel.url) })
        }
    }
}

/** Gives [channel] the name [name]; a blank name restores its own. */
class RenameAction(
    private val vm: GuideViewModel,
    private val channel: Channel,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?,
) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        val key = channel.id ?: channel.url
        withContext(Dispatchers.Main) {
            val names = vm.channelRenamesFlow.value
            vm.channelRenamesFlow.value = if (name.isBlank()) names - key else names + (key to name.trim())
            vm.saveLists()
            vm.republish()
        }
    }
}

/** Moves a My List entry (kind 0 a movie, 1 a series, by id) to [index]. */
class LibMoveAction(
    private val vm: GuideViewModel,
    private val index: Int,
    private val id: Int,
    @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?,
    private val kind: Int,
) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            if (kind == 0) vm.moveSavedMovie(id, index) else vm.moveSavedSeries(id, index)
        }
    }
}

/** Reloads everything from the panel (its saved copies dropped): the live channels of [account] (the signed-in one when null), movies and series. */
class ReloadAll(
    private val vm: GuideViewModel,
    private val account: XtreamAccount?,
    @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?,
) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        val target = account ?: vm.activeAccount ?: return
        vm.cacheDir.listFiles { file -> file.name.startsWith(XtreamClient.accountCacheKey(target)) }?.forEach { it.delete() }
        GuideViewModel.loadAccountChannels(vm, target, null)
        vm.loadVod(target)
    }
}

/** Finishes the channel setup: stores it as done, publishes the channel list with it and loads the sports. */
class ChannelSelectionToggle(private val vm: GuideViewModel, @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        vm.saveSetupDone()
        withContext(Dispatchers.Main) {
            vm.collectChannels(refreshing = false)
            vm.startSports(leaguesChanged = false)
        }
    }
}

/** Stores [pin] as the parental PIN of the locked groups. */
class PinCoroutine(private val vm: GuideViewModel, private val pin: String, @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        vm.savePin(pin)
    }
}

/** Kind 0: loads the panel's listings of [channel] (one without a guide) into the guide state. */
class ChannelRefreshAction(
    private val kind: Int,
    private val vm: GuideViewModel,
    private val channel: Channel,
    @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?,
) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind != 0) return
        vm.statusFeedState.value = CatalogState(title = channel.name, loading = true)
        val listings = withContext(Dispatchers.IO) {
            buildChannelList(listOf(channel), true, vm as HomeViewModel, vm.activeAccount)
        }
        vm.statusFeedState.value = CatalogState(title = channel.name, loading = false, extra = listings)
    }
}

/** Marks the series [seriesId] as watched now, for Continue Watching. */
class SyncEpisodeJob(private val vm: GuideViewModel, private val seriesId: Int, @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { vm.saveProgress("series:$seriesId", 0L, 0L) }
    }
}

/**
 * Stores the ZIP (or postal) code of the local-channels market, normalised by [normalise], and asks
 * the ZIP-to-market lookup (the nova.markets.url setting; the app carries no address for it) for
 * its market, which [GuideViewModel.localsMessage] then names; a market found becomes the locals'
 * market, and its stations join the channels ([GuideViewModel.setLocals]).
 */
class ZipLookupTask(
    private val vm: GuideViewModel,
    private val zip: String,
    private val normalise: B2.c_2,
    @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?,
) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        val code = normalise.invoke(zip) as String
        val answer = withContext(Dispatchers.IO) {
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> vm.appPrefs.saveString(code, s2.d_2.of(c)) }
            System.getProperty("nova.markets.url")?.let { base ->
                runCatching { org.json.JSONObject(app.net.HttpText.fetch("$base/market?zip=" + android.net.Uri.encode(code))) }.getOrNull()
            }
        }
        val market = answer?.optString("market")?.ifEmpty { null }
        if (market != null) vm.setLocals(market, answer.optString("stations"))
        ContentLambda(code, 17, vm.localsMessage).invoke(market)
    }
}
