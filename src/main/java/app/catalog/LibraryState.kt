package app.catalog

import app.sports.Channel
import app.sports.LineupSource
import app.sports.Movie
import app.sports.Series

/** HomeScreen reads the catalogue state under this name (FilterSupport.kt readCatalogUiState). */
typealias CatalogUiState = LibraryState

/**
 * The catalogue as HomeScreen shows it (`vm.uiState`, Java `vm.guideState`). The field order is
 * the one ChannelListCollector's `LibraryState.copy(state, 17 values, mask)` writes.
 * Aliases the Java files read: [allChannels] = [rawChannels], [hidden] = [selectedGroups],
 * [items] = [series].
 */
data class LibraryState(
    /** The first-run country setup has been finished. */
    @JvmField val isCountrySetupDone: Boolean = false,
    /** The shown channels by group, in group order: (group name, channels). */
    @JvmField val channelGroups: List<Pair<String, List<Channel>>> = emptyList(),
    /** Every group of the account with its channel count, (group name, count) pairs. */
    @JvmField val categories: List<n2.g> = emptyList(),
    /** The channels of the selected groups, as shown. */
    @JvmField val channels: List<Channel> = emptyList(),
    /** Every channel of the account after renaming, before the group selection. */
    @JvmField val rawChannels: List<Channel> = emptyList(),
    /** The channels the grid and the player queue prefer when there are any. */
    @JvmField val featuredChannels: List<Channel> = emptyList(),
    /** The groups chosen in the country and category setup; empty shows every group. */
    @JvmField val selectedGroups: Set<String> = emptySet(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val movies: List<Movie> = emptyList(),
    @JvmField val series: List<Series> = emptyList(),
    @JvmField val movieCategories: List<Pair<String, List<Movie>>> = emptyList(),
    @JvmField val seriesCategories: List<Pair<String, List<Series>>> = emptyList(),
    /** The extra lineup sources (an antenna tuner, another panel) added in Settings. */
    @JvmField val sources: List<LineupSource> = emptyList(),
    @JvmField val sortMode: Int = 0,
    /** Counts the catalogue publications, so a screen can tell a reload from an unchanged list. */
    @JvmField val revision: Int = 0,
    @JvmField val isKidsProfile: Boolean = false,
    /** Why the last catalogue load failed, or null. */
    @JvmField val error: String? = null,
) {
    @JvmField val allChannels: List<Channel> = rawChannels
    @JvmField val hidden: Set<String> = selectedGroups
    @JvmField val items: List<Series> = series

    companion object {
        /** `copy$default` as the Java files call it: bit i of [mask] keeps field i of [state]; their groups are n2.g pairs. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: LibraryState,
            isCountrySetupDone: Boolean,
            channelGroups: List<n2.g>?,
            categories: List<n2.g>?,
            channels: List<Channel>?,
            rawChannels: List<Channel>?,
            featuredChannels: List<Channel>?,
            selectedGroups: Set<String>?,
            isLoading: Boolean,
            movies: List<Movie>?,
            series: List<Series>?,
            movieCategories: List<Pair<String, List<Movie>>>?,
            seriesCategories: List<Pair<String, List<Series>>>?,
            sources: List<LineupSource>?,
            sortMode: Int,
            revision: Int,
            isKidsProfile: Boolean,
            error: String?,
            mask: Int,
        ): LibraryState = LibraryState(
            if (mask and 1 != 0) state.isCountrySetupDone else isCountrySetupDone,
            if (mask and 2 != 0) state.channelGroups else channelGroups!!.map { it.d as String to it.e as List<Channel> },
            if (mask and 4 != 0) state.categories else categories!!,
            if (mask and 8 != 0) state.channels else channels!!,
            if (mask and 16 != 0) state.rawChannels else rawChannels!!,
            if (mask and 32 != 0) state.featuredChannels else featuredChannels!!,
            if (mask and 64 != 0) state.selectedGroups else selectedGroups!!,
            if (mask and 128 != 0) state.isLoading else isLoading,
            if (mask and 256 != 0) state.movies else movies!!,
            if (mask and 512 != 0) state.series else series!!,
            if (mask and 1024 != 0) state.movieCategories else movieCategories!!,
            if (mask and 2048 != 0) state.seriesCategories else seriesCategories!!,
            if (mask and 4096 != 0) state.sources else sources!!,
            if (mask and 8192 != 0) state.sortMode else sortMode,
            if (mask and 16384 != 0) state.revision else revision,
            if (mask and 32768 != 0) state.isKidsProfile else isKidsProfile,
            if (mask and 65536 != 0) state.error else error,
        )
    }
}
