package app.sports

/**
 * A scheduled or saved recording of [channelName] starting at [startMillis]; one set for a game
 * also keeps the channel's id and the game's event id. Aliases: [url] for [channelUrl],
 * [timestamp] and [startsAt] for [startMillis].
 */
data class SavedItem(
    @JvmField val title: String,
    @JvmField val channelName: String,
    @JvmField val channelUrl: String,
    @JvmField val startMillis: Long,
    @JvmField val channelId: String? = null,
    @JvmField val eventId: String? = null,
) {
    @JvmField val url: String = channelUrl
    @JvmField val timestamp: Long = startMillis
    @JvmField val startsAt: Long = startMillis
}

/** An editorial "tonight" pick; [startsAt] is a time of day such as "7:00 PM" or "19:00". */
data class TonightPick(
    @JvmField val title: String,
    @JvmField val channelName: String,
    @JvmField val channelUrl: String,
    @JvmField val startsAt: String,
)

/** A section of the Sports screen: its name, an emoji icon and its events. */
data class SportSection(@JvmField val name: String, @JvmField val icon: String, @JvmField val events: List<EventItem>)
