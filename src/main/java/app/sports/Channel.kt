package app.sports

/**
 * One playable stream: a live channel from the Xtream panel, or a VOD episode, recording, library
 * item or clip (those carry an [id] with a "ep:", "rec:", "library:" or "clip:" prefix).
 *
 * Callers know some fields by more than one name; each other name is an alias:
 * [streamUrl] for [url], [title] and [rawName] for [name], [logoUrl] for [logo], [key] for [id]
 * (or the url), [extension] for [id], [number] and [feedNumber] for
 * [streamId], [category] and [categoryId] for [group], [catchupDays] for [archiveDays], [epg] for
 * [epgId], [streamKey] for [id].
 */
data class Channel(
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val logo: String? = null,
    @JvmField val group: String = "",
    @JvmField val streamId: Int? = null,
    @JvmField val hasArchive: Boolean = false,
    @JvmField val epgId: String? = null,
    @JvmField val catchUpUrl: String? = null,
    @JvmField val id: String? = null,
    @JvmField val archiveDays: Int = 0,
) : model.ListContext {
    /** Java's default-argument form; every default is the null, false or 0 the callers pass, except [group]. */
    constructor(
        name: String, url: String, logo: String?, group: String?, streamId: Int?, hasArchive: Boolean,
        epgId: String?, catchUpUrl: String?, id: String?, archiveDays: Int, mask: Int,
    ) : this(name, url, logo, if (mask and 8 != 0) "" else group!!, streamId, hasArchive, epgId, catchUpUrl, id, archiveDays)

    @JvmField val streamUrl: String = url
    @JvmField val title: String = name
    @JvmField val rawName: String = name
    @JvmField val logoUrl: String? = logo
    @JvmField val key: String = id ?: url
    @JvmField val extension: String? = id
    @JvmField val number: Int? = streamId
    @JvmField val feedNumber: Int? = streamId
    @JvmField val category: String = group
    @JvmField val categoryId: String = group
    @JvmField val catchupDays: Int = archiveDays
    @JvmField val epg: String? = epgId
    @JvmField val streamKey: String? = id

    /** Non-null for a clip, which auto-advances when it ends. */
    @JvmField val clipId: String? = id?.takeIf { it.startsWith("clip:") }

    /** Set for items with an end (episodes, clips), so the player counts down to the next one. */
    @JvmField val countdownKey: String? = if (clipId != null || id?.startsWith("ep:") == true) url else null

    /** The host that serves the stream, for the stall statistics. */
    @JvmField val source: String? = url.substringAfter("://", "").substringBefore('/').ifBlank { null }

    /** Seed of the logo placeholder colour. */
    @JvmField val colorSeed: Int = name.hashCode()

    val countryCode: String? get() = LocaleCodes.countryCodeOf(group).ifBlank { null }

    fun getName(): String = name

    fun getKey(): String = key

    fun displayName(): String = name.trim().ifBlank { group }

    companion object {
        /** Java's `copy` with [name], [url] and [logo]; a set bit of [mask] keeps that field. */
        @JvmStatic
        fun copy(channel: Channel, name: String?, url: String?, logo: String?, mask: Int): Channel = channel.copy(
            name = if (mask and 1 != 0) channel.name else name!!,
            url = if (mask and 2 != 0) channel.url else url!!,
            logo = if (mask and 4 != 0) channel.logo else logo,
        )
    }
}
