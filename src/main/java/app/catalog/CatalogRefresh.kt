package app.catalog

import app.sports.ChannelGroup
import app.sports.EventItem
import app.sports.RaceInfoSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Refresh the catalog for [title].
 *
 * Emits a `CatalogState(loading = true)` first and calls [startSync]. The
 * scoreboard is loaded in parallel with the account and the first channel list.
 * The first list is published as `extra` and the scoreboard as `items`. Once the
 * page check passes, the remaining list is loaded and published as `extra`.
 */
internal suspend fun HomeViewModel.refreshCatalog(title: String, filters: List<ChannelFilter>, group: ChannelGroup?) = coroutineScope {
    statusFeedState.value = CatalogState(title = title, loading = true)
    // Read before startSync so the later page check compares against the page index at the moment
    // the refresh began.
    val initialPage = pageState.value.toInt()
    startSync(false)
    // Kick the scoreboard computation off in parallel with the initial fetch.
    val scoreboardJob = async(Dispatchers.IO) { M2.E_2.call(ScoreboardLoader(group, filters, null), this) as List<EventItem> }
    // Fetch account.
    val account = withContext(Dispatchers.IO) { fetchAccount(this@refreshCatalog) }
    // Fetch first channel list.
    val firstItems = withContext(Dispatchers.IO) {
        // The first list is always built with noGuide false; only the second list depends
        // on the race data.
        buildChannelList(
            filters = filters,
            noGuide = false,
            viewModel = this@refreshCatalog,
            account = account,
        )
    }
    // Surface channels immediately.
    statusFeedState.value = CatalogState(title = title, loading = false, extra = firstItems)
    val current = statusFeedState.value
    // Put the scoreboard rows into the state read before waiting.
    val scoreboard = scoreboardJob.await()
    statusFeedState.value = current.copy(items = scoreboard)
    // Wait for the page index check before loading the rest.
    pageState.first { M2.E_2.call(IndexChangeCheck(initialPage, null), it) as Boolean }
    // Sampled after the page check, so the race list as it stands then decides the second build.
    val racesEmpty = RaceInfoSource.races.isEmpty()
    val secondItems = withContext(Dispatchers.IO) {
        buildChannelList(
            filters = filters,
            noGuide = racesEmpty,
            viewModel = this@refreshCatalog,
            account = account,
        )
    }
    // Copies the live state, so the scoreboard items published earlier are kept.
    statusFeedState.value = statusFeedState.value.copy(extra = secondItems)
}
