package app.catalog

import app.net.HttpText
import app.sports.CatalogTitle
import app.sports.ChannelCatalog
import app.sports.EventItem
import app.sports.FeedGroups
import app.sports.ListUtils
import app.sports.QueryResult
import app.sports.RawEvent
import app.sports.Sport
import app.sports.SportSection
import app.sports.SportsCatalog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Loads the guide, the sports sections (SportsFeedSync) from the catalogue's channels, then lists
 * the sports on the channels now (SportsFeedBuilder) in the guide state; [lightMode] skips golf and
 * tennis.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun syncSports(vm: GuideViewModel, scope: CoroutineScope, lightMode: Boolean) {
    vm.eventsLoadingFlow.value = true
    vm.pendingCountFlow.value += 1
    try {
        withContext(Dispatchers.IO) {
            // The guide first: what is on the channels now is read from it.
            vm.activeAccount?.let { M2.E_2.call(RaceInfoLoader(ArrayList(vm.guideChannels), it, vm, false, null), this) }
            SportsFeedSync(vm.guideChannels, vm.extraChannelsState.value, vm as HomeViewModel, lightMode).invoke(scope)
            val onAir = M2.E_2.call(SportsFeedBuilder(vm, null), this) as List<QueryResult>
            vm.statusFeedState.value = vm.statusFeedState.value.copy(extra = onAir)
        }
    } finally {
        vm.pendingCountFlow.value -= 1
        vm.eventsLoadingFlow.value = false
    }
}

/** Loads the sports sections. */
class LoadSports(private val vm: GuideViewModel, @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        syncSports(vm, scope, lightMode = false)
    }
}

/** Refreshes tonight's sports sections, in light mode. */
class RefreshTonight(private val vm: GuideViewModel, @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        syncSports(vm, scope, lightMode = true)
    }
}

/**
 * Loads the scoreboards of the leagues chosen in the setup, or of every league when none is
 * (ScoreboardLoader, with the channels that carry each game) every minute and whenever the chosen
 * leagues change, and raises a game alert for each new red-zone or close-game moment of a live game.
 */
class LoadScores(private val vm: GuideViewModel, @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?) : VmJob() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        val alerted = HashSet<String>()
        while (true) {
            val chosen = vm.allowedCategories.value
            val groups = SportsCatalog.leaguePaths.keys.filter { chosen.isEmpty() || it.key in chosen }
            val games = withContext(Dispatchers.IO) {
                groups.flatMap { M2.E_2.call(ScoreboardLoader(it, vm.guideChannels, null), scope) as List<EventItem> }
            }
            vm.gamesFlow.value = games
            vm.leaguesFlow.value = games.map { it.league }.distinct()
            games.firstOrNull { game ->
                val margin = game.homeScore?.toIntOrNull()?.let { home -> game.awayScore?.toIntOrNull()?.let { Math.abs(home - it) } }
                game.live && (game.isRedZone || margin != null && margin <= 3) && alerted.add(game.signature() + game.isRedZone)
            }?.let { vm.gameAlertFlow.value = it }
            // The channels that carry each game give the player its alternate feeds.
            FeedGroups.source = games to vm.guideChannels
            // The next pass comes a minute later, or at once when the chosen leagues change (the setup, Settings' leagues).
            withTimeoutOrNull(60_000L) { vm.allowedCategories.first { it != chosen } }
        }
    }
}

/** Loads the trending movies and shows (TitleFetcher). */
class LoadGenres(private val vm: GuideViewModel, @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?) : VmJob() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        val titles = withContext(Dispatchers.IO) { M2.E_2.call(TitleFetcher(2, null), scope) as List<CatalogTitle> }
        vm.trendingIdsFlow.value = titles
    }
}

/** The upcoming fight and event cards of the sports events feed (SportsCatalog.events). */
class SportsEventsRequest : suspend (CoroutineScope) -> List<RawEvent> {
    override suspend fun invoke(scope: CoroutineScope): List<RawEvent> = withContext(Dispatchers.IO) { SportsCatalog.events("") }
}

/**
 * Loads the games of [sport] from its leagues' scoreboards with the channels that carry them and
 * publishes them as its section; the UFC games go to [ufcFromSources] for SportsFeedSync to merge.
 */
class SportSectionLoader(
    private val sport: Sport,
    private val ufcFromSources: Ref.ObjectRef<List<EventItem>>,
    private val catalog: ChannelCatalog,
    private val lock: Any,
    private val lightMode: Boolean,
    private val sections: LinkedHashMap<String, SportSection>,
    private val viewModel: HomeViewModel,
    private val order: List<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val games = withContext(Dispatchers.IO) {
            SportsCatalog.leaguePaths.flatMap { (group, paths) ->
                paths.filter { it.startsWith(sport.key + "/") }.flatMap { path ->
                    runCatching {
                        SportsCatalog.parseScoreboard(HttpText.fetch(SportsCatalog.api("https://site.api.espn.com/apis/site/v2/sports/$path/scoreboard")), group.key)
                    }.getOrDefault(emptyList())
                }
            }
        }.map { it.copy(channel = ListUtils.withChannels(it, catalog)) }.sortedBy { it.startTime }
        if (sport.key == "mma") {
            ufcFromSources.element = games
        } else {
            SportsFeedSync.updateSection(lock, lightMode, sections, viewModel, order, sport.name,
                SportSection(sport.name, ICONS[sport.key].orEmpty(), games))
        }
    }

    private companion object {
        val ICONS = mapOf(
            "football" to "\uD83C\uDFC8", "basketball" to "\uD83C\uDFC0", "baseball" to "\u26BE",
            "hockey" to "\uD83C\uDFD2", "soccer" to "\u26BD", "golf" to "\u26F3", "tennis" to "\uD83C\uDFBE",
        )
    }
}
