package app.sports

import android.content.Context
import app.net.HttpText
import java.util.Locale

/**
 * The channels carrying [game]: its own channel, then those whose name has both sides' last
 * names, then those with one of them.
 */
private fun EventBatch.channelsFor(game: EventItem): List<Channel> {
    val sides = listOf(game.homeTeam, game.awayTeam).map { side ->
        side.trim().substringAfterLast(' ').lowercase(Locale.ROOT).takeIf { it.length >= 3 }
    }.filterNotNull()
    val scored = channels.map { channel ->
        val name = channel.name.lowercase(Locale.ROOT)
        channel to sides.count { name.contains(it) }
    }.filter { it.second > 0 }.sortedByDescending { it.second }.map { it.first }
    return (listOfNotNull(game.channel) + scored).distinct()
}

/** The channel index games are matched against ([EventBatch]). */
typealias ChannelCatalog = EventBatch

object ChannelMatcher {
    @JvmStatic
    fun pickChannel(game: EventItem, batch: EventBatch): List<Channel> = batch.channelsFor(game)
}

object EventMatcher {
    @JvmStatic
    fun channelsFor(game: EventItem, batch: EventBatch): List<Channel> = batch.channelsFor(game)
}

object ListUtils {
    @JvmStatic
    fun matchingChannels(game: EventItem, batch: EventBatch): List<Channel> = batch.channelsFor(game)

    /** The channel to attach to [game]: the first that carries it. */
    @JvmStatic
    fun withChannels(game: EventItem, batch: EventBatch): Channel? = batch.channelsFor(game).firstOrNull()
}

/** The channels of [game] among [provider]'s, none without a game or an index. */
fun channelsForGame(game: EventItem?, provider: EventBatch?): List<Channel> =
    if (game == null || provider == null) emptyList() else provider.channelsFor(game)

object CollectionUtils {
    /** What an event carries of [batch]: its channels. */
    @JvmStatic
    fun batchDataFor(game: EventItem, batch: EventBatch?): List<Channel> = batch?.channelsFor(game).orEmpty()
}

/** The channels an event was matched to. */
@Suppress("UNCHECKED_CAST")
fun fetchChannelFeeds(event: EventItem): List<Channel>? = event.batchData as List<Channel>?

/** The feeds of the event being watched; no live-event feed service is known, so there are none. */
fun fetchEventFeeds(@Suppress("UNUSED_PARAMETER") attempt: Int): List<Channel> = emptyList()

/** The games of every known league's scoreboard; a league that fails to load is left out. */
object EventFetcher {
    fun fetchEvents(@Suppress("UNUSED_PARAMETER") context: Context): List<EventItem> =
        SportsCatalog.leaguePaths.flatMap { (group, paths) ->
            paths.flatMap { path ->
                runCatching {
                    SportsCatalog.parseScoreboard(HttpText.fetch(SportsCatalog.api("https://site.api.espn.com/apis/site/v2/sports/$path/scoreboard")), group.key)
                }.getOrDefault(emptyList())
            }
        }
}
