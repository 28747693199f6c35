package app.catalog

import app.sports.QueryResult
import app.sports.XtreamAccount
import app.sports.XtreamClient

/** The account refreshCatalog builds the guide with: the signed-in one, else the stored one. */
internal suspend fun fetchAccount(vm: HomeViewModel): XtreamAccount? = vm.activeAccount ?: vm.resolveAccount()

/**
 * The guide listings of [filters]: with [systemPlayerId] (no guide data on hand) the panel's own
 * listings of each channel with an archive; a channel without listings gets one entry of its own.
 * [mediaEntryId] gives the cache directory.
 */
internal fun buildChannelList(
    filters: List<ChannelFilter>,
    systemPlayerId: Boolean,
    mediaEntryId: HomeViewModel,
    account: XtreamAccount?,
): List<QueryResult> = filters.flatMap { channel ->
    val streamId = channel.streamId
    val listings = if (systemPlayerId && account != null && streamId != null && channel.hasArchive) {
        runCatching { XtreamClient.getEpgListings(account, streamId, mediaEntryId.cacheDir) }.getOrDefault(emptyList())
    } else {
        emptyList()
    }
    if (listings.isEmpty()) {
        listOf(QueryResult(channel, channel.name, null, null, false))
    } else {
        listings.map { QueryResult(channel, it.title, it.startMs, it.stopMs, true) }
    }
}
