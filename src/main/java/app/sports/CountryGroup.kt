package app.sports

/**
 * Category names picked as one selection; each entry pairs a category name with what the caller
 * keeps beside it (its channels or its count). [CountryGroup] is the one kind of value.
 */
abstract class ChannelSelection(@JvmField val entries: List<n2.g>)

/** A selection under its country [code]; [options] are its entries. */
abstract class FilterEntry(@JvmField val code: String, entries: List<n2.g>) : ChannelSelection(entries) {
    @JvmField val options: List<n2.g> = entries
}

/**
 * A country (or a non-country group such as "Sports" or "Adult") of the provider's categories:
 * its code, name and flag emoji, and its categories. Aliases: [key] for [code], [groups], [items] and
 * [categories] for the entries.
 */
class CountryGroup(
    code: String,
    @JvmField val name: String,
    @JvmField val flag: String,
    entries: List<n2.g>,
    @JvmField val pinned: Boolean = false,
    @JvmField val isCountry: Boolean = true,
    @JvmField val hasLive: Boolean = false,
    @JvmField val hasSports: Boolean = false,
) : FilterEntry(code, entries) {
    @JvmField val key: String = code
    @JvmField val groups: List<n2.g> = entries
    @JvmField val items: List<n2.g> = entries
    @JvmField val categories: List<n2.g> = entries

    fun label(): String = "$flag  $name"

    override fun equals(other: Any?): Boolean = other is CountryGroup && code == other.code && entries == other.entries

    override fun hashCode(): Int = code.hashCode() * 31 + entries.hashCode()
}

/**
 * A league of the Scores screen (its [key], e.g. "nfl") and, when it is the queue the player pages
 * through, its [items]. Equal by key, so it keys the league map.
 */
class ChannelGroup(@JvmField val key: String, @JvmField val items: ArrayList<Channel> = ArrayList()) {
    override fun equals(other: Any?): Boolean = other is ChannelGroup && key == other.key

    override fun hashCode(): Int = key.hashCode()
}

/** The channels games are matched against. */
class EventBatch(@JvmField val channels: List<Channel>)

/** The category filter of the channel browser, and the kind of a category. */
enum class CategoryFilter { All, Favorites, Sports, Other }

/** What a category carries: [CategoryFilter.Sports] or [CategoryFilter.Other]. */
typealias ContentKind = CategoryFilter
