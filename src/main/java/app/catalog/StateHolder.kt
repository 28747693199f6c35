package app.catalog

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view-model flow the Java and Kotlin files read under the field names `flow`, `d` and `state`
 * (hiddenChannelsFlow.flow, favoritesFlow.d, profiles.state ...); all of them are this flow.
 */
class StateHolder<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    @JvmField val flow: MutableStateFlow<T> = this
    @JvmField val d: MutableStateFlow<T> = this
    @JvmField val state: MutableStateFlow<T> = this
}

/** The category settings PageListLoader reads: [hiddenCategories] is the hidden-channel set. */
class CategorySettings(@JvmField val hiddenCategories: MutableStateFlow<Set<String>>)

/** How far [key] ("movie:42", "series:7" ...) was watched: [position] of [duration] ms, at [updatedAt]. */
data class WatchProgress(
    @JvmField val key: String,
    @JvmField val position: Long,
    @JvmField val duration: Long,
    @JvmField val updatedAt: Long,
) {
    val fraction: Float get() = if (duration > 0) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f

    /** Started and not yet near its end. */
    val inProgress: Boolean get() = position > 0 && fraction < 0.95f
}

/**
 * Download progress DownloadProgress publishes (a LoadProgress): its label, fraction (null when
 * the size is unknown) and the bytes completed. HomeScreen shows it as the load progress.
 */
class DownloadStatus(label: String, fraction: Float?, completed: Long) : app.ui.LoadProgress(label, fraction, completed)

/** A viewer profile of the ProfilePicker; a kids profile hides the trending rows. */
data class Profile(@JvmField val id: String, @JvmField val name: String, @JvmField val isKids: Boolean)

/** A channel group as the Group screen and Home show it; [isLocked] groups ask for the PIN. */
data class GroupInfo(@JvmField val id: String, @JvmField val name: String, @JvmField val count: Int, @JvmField val isLocked: Boolean)

/** The catalogue's channel groups (vm.channelGroups). */
class ChannelGroupSet(private val byGroup: List<Pair<String, List<app.sports.Channel>>>) {

    @JvmField val groups: List<GroupInfo> = byGroup.map { (name, channels) -> GroupInfo(name, name, channels.size, ADULT.containsMatchIn(name)) }

    /** The groups Home lists: every one; a locked one asks for the PIN when opened. */
    @JvmField val homeGroups: List<GroupInfo> = groups

    fun channelsIn(groupId: String): List<app.sports.Channel> = byGroup.firstOrNull { it.first == groupId }?.second.orEmpty()

    private companion object {
        val ADULT = Regex("adult|xxx|18\\+", RegexOption.IGNORE_CASE)
    }
}
