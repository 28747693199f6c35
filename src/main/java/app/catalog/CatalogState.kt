package app.catalog

import app.sports.Channel
import app.sports.EventItem
import app.sports.QueryResult

/** The TV-guide state refreshCatalog publishes (CatalogRefresh.kt writes it under this name). */
typealias CatalogState = ChannelsState

/** refreshCatalog's channel argument: the channels whose listings the guide shows. */
typealias ChannelFilter = Channel

/**
 * What the guide and catch-up screens show (`vm.epgState`): [title], whether it is [loading], the
 * scoreboard [items] (games) and the channel listings [extra]. HomeScreen reads [items] as
 * [entries] and [extra] as [programs]; the Java files read [extra] as [channels].
 */
data class ChannelsState(
    @JvmField val title: String = "",
    @JvmField val loading: Boolean = false,
    @JvmField val items: List<EventItem> = emptyList(),
    @JvmField val extra: List<QueryResult> = emptyList(),
) : SearchResults(extra) {
    @JvmField val channels: List<QueryResult> = extra
    val isLoading: Boolean get() = loading
    val entries: List<EventItem> get() = items
    val programs: List<QueryResult> get() = extra
}

/** The listings of the guide state as the catch-up callbacks read them ([results]). */
open class SearchResults(@JvmField val results: List<QueryResult>)
