package app.catalog

import app.sports.QueryResult
import app.sports.RaceInfoSource
import app.sports.XtreamAccount
import app.sports.XtreamClient

/** The account refreshCatalog builds the guide with: the signed-in one, else the stored one. */
internal suspend fun fetchAccount(vm: HomeViewModel): XtreamAccount? = vm.activeAccount ?: vm.resolveAccount()

/**
 * The guide listings of [filters]: each channel's programmes that its archive keeps (the panel's
 * listings, each playing from its timeshift address, in the panel's time zone), then those of the
 * loaded guide that have not ended (none with [noGuide]: no guide on hand); a channel
 * without either gets one entry of its own. [viewModel] gives the cache directory.
 */
internal fun buildChannelList(
    filters: List<ChannelFilter>,
    noGuide: Boolean,
    viewModel: HomeViewModel,
    account: XtreamAccount?,
): List<QueryResult> = filters.flatMap { channel ->
    val streamId = channel.streamId
    val archive = if (account != null && streamId != null && channel.hasArchive) {
        runCatching {
            val zone = XtreamClient.getServerTimeZone(account, viewModel.cacheDir)
            XtreamClient.getEpgListings(account, streamId, viewModel.cacheDir).map {
                val url = XtreamClient.buildTimeshiftUrl(account, streamId, it.startMs, ((it.stopMs - it.startMs) / 60_000L).toInt(), zone)
                QueryResult(channel.copy(url = url), it.title, it.startMs, it.stopMs, true)
            }
        }.getOrDefault(emptyList())
    } else {
        emptyList()
    }
    val now = System.currentTimeMillis()
    val guide = if (noGuide) emptyList() else RaceInfoSource.programsFor(channel).filter { it.endMs > now }
    archive.plus(guide.map { QueryResult(channel, it.title.orEmpty(), it.startMs, it.endMs, true) })
        .ifEmpty { listOf(QueryResult(channel, channel.name, null, null, false)) }
}
