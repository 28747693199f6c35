package app.sports

import kotlinx.coroutines.flow.MutableStateFlow

/** The operator notice waiting to be shown, and the ids of the dismissed ones; guarded by this object. */
object MessageStore {
    @JvmField val pending: P2.c0_2 = P2.O_2.c(null)
    @JvmField val dismissedIds: MutableSet<String> = LinkedHashSet()
}

/** Why the last sign-in failed, or null. */
object TuneStore {
    @JvmField val loginError: P2.c0_2 = P2.O_2.c(null)
}

/** The profile in use ("" for the main one). */
object ProfileSession {
    @JvmField val activeProfileId = MutableStateFlow("")
}

/** Channel numbers never shown. */
object ExcludedIds {
    @JvmField val ids: Set<Int> = emptySet()
}

/** Groups whose channels are listed sorted by name rather than in the panel's order. */
object ChannelGroups {
    @JvmField val groupNames: Collection<String> = emptyList()
}

/** The tiles of the sports picker: the sports and leagues the home screen can show. */
object ItemFactory {
    @JvmField val items: List<Chip> = LeagueCatalog.chips
}

/** Feed numbers of one game's alternate feeds, by feed number: each channel carrying a live game to the game's other channels. */
object FeedGroups {
    @JvmField val groups = HashMap<Int, List<Int>>()

    /** The games of the last scoreboard load and the channels they were matched against (LoadScores). */
    @Volatile @JvmField var source: Pair<List<EventItem>, List<Channel>>? = null
    private var loadedFrom: Any? = null

    /** Builds [groups] from [source], once for each scoreboard load. */
    fun ensureLoaded() {
        val from = source ?: return
        if (from === loadedFrom) return
        loadedFrom = from
        groups.clear()
        val batch = EventBatch(from.second)
        for (game in from.first.filter { it.live }) {
            val feeds = ListUtils.matchingChannels(game, batch).mapNotNull { it.feedNumber }.distinct()
            for (feed in feeds) groups[feed] = feeds - feed
        }
    }
}

/** The app's display language ("pl" shows the Polish labels), or null for the default. */
object LocaleState {
    @JvmField val language = MutableStateFlow<String?>(null)
}
