package app.sports

/** A remote item a friend follows or shares: the service [host], its [id] and the channel it belongs to. */
data class ChannelRef(@JvmField val host: String, @JvmField val id: String, @JvmField val channelId: String)

/** Where a followed item's details are fetched from. */
class ChannelRefTarget(@JvmField val ref: ChannelRef)

/** A bet slip shown as a QR code. */
data class Slip(@JvmField val id: String)

/** The follow and notes service a [ChannelRef] is resolved against. */
data class SportsSource(@JvmField val baseUrl: String)

/** A followed item's details. */
data class Details(@JvmField val title: String)

/** Notes kept on a followed item. */
data class Notes(@JvmField val text: String)

/**
 * A source the user added: its label ([first]) and address ([second], also [url]): an
 * `xtream://` link or a tuner base whose listing is `lineup.json`. Stored as first + "|||" + second.
 */
data class LineupSource(@JvmField val first: String, @JvmField val second: String) {
    @JvmField val url: String = second
}

/** A game's betting lines: the main [line] ("KC -3.5") and the others as chips ([entries]). */
data class LineupModel(@JvmField val entries: List<String>, @JvmField val line: String = "")

/** An operator's announcement; [excluded] are the ids kept as seen (popup_seen) when it is dismissed. */
data class Announcement(@JvmField val id: String, @JvmField val title: String, @JvmField val message: String, @JvmField val excluded: Collection<String>)

/**
 * A trending movie or TV title. Aliases: [type] for [kind], [name] for [title], [inTheaters] for
 * [theatrical], [youtubeKey] for [trailer]; [id] is "kind:title:year".
 */
open class TrendingTitle(
    @JvmField val kind: String,
    @JvmField val title: String,
    @JvmField val year: Int?,
    @JvmField val popularity: Int,
    @JvmField val rating: Double?,
    @JvmField val poster: String?,
    @JvmField val theatrical: Boolean,
    @JvmField val trailer: String?,
    @JvmField val released: String?,
    @JvmField val recent: Boolean,
) {
    @JvmField val type: String = kind
    @JvmField val name: String = title
    @JvmField val inTheaters: Boolean = theatrical
    @JvmField val youtubeKey: String? = trailer
    @JvmField val id: String = "$kind:$title:${year ?: ""}"

    /** Hidden from the trending rows: no poster to show. */
    @JvmField val isHidden: Boolean = poster.isNullOrBlank()
}

/** A trending title as the catalogue feed parses it: every [TrendingTitle] is one. */
class CatalogTitle(
    kind: String, title: String, year: Int?, popularity: Int, rating: Double?, poster: String?,
    theatrical: Boolean, trailer: String?, released: String?, recent: Boolean,
) : TrendingTitle(kind, title, year, popularity, rating, poster, theatrical, trailer, released, recent)

/** A library item, played through the library service by [id]. */
data class LibraryItem(@JvmField val id: String, @JvmField val name: String, @JvmField val text: String)

/** A value shown as a list row. */
data class ValueRecord(@JvmField val text: String)

/** A search match; [text] is the matched name. */
data class SearchHit(@JvmField val text: String)

/** A news article. */
data class NewsRecord(@JvmField val title: String, @JvmField val url: String?)

/** A highlight video of a game: its id, headline and address. */
data class HighlightClip(@JvmField val id: String, @JvmField val name: String, @JvmField val url: String)

/** A slot of an owner's list. */
data class ListRecord(@JvmField val ownerId: String, @JvmField val slot: Int)

/** A cell of a grid. */
data class GridItem(@JvmField val label: String)

/** The header of a followed team's card: id, name and an emoji icon. */
data class TeamSummary(@JvmField val id: String, @JvmField val name: String, @JvmField val icon: String)

/** A row of a standings table: the team ([entry]) and its record. */
data class ScoreRow(@JvmField val entry: TeamSummary, @JvmField val record: String)

/** A text choice. */
data class TextItem(@JvmField val text: String)

/** A stream by its id. */
data class StreamEntry(@JvmField val streamId: Int)

/** How a channel is ranked in a list: pinned, enabled, then score. */
data class ChannelFlags(@JvmField val pinned: Boolean, @JvmField val enabled: Boolean, @JvmField val score: Int)

/** A choice of the league and genre rows, or a league: its id and name; chips with both alike are equal. */
class Chip(id: String, name: String) : model.Choice(id, name) {
    override fun equals(other: Any?) = other is Chip && other.id == id && other.name == name
    override fun hashCode() = id.hashCode() * 31 + name.hashCode()
}

/** A divider in a list. */
data class DivItem(@JvmField val id: String)

/** An item that takes focus. */
data class FocusItem(@JvmField val id: String)

/** What a search result is. */
enum class EntryKind { Live, Movie, Series }

/** A labelled group of channels. */
data class ChannelGroupItem(@JvmField val label: String, @JvmField val channels: List<Channel>)

/** A custom channel number or name the user tuned. */
data class TuneEntry(@JvmField val channelId: String, @JvmField val value: String)

/** A title a friend watched. */
data class WatchedEntry(@JvmField val name: String, @JvmField val title: String)

/** A programme a friend shared. */
data class ShareEntry(@JvmField val sender: String, @JvmField val message: String, @JvmField val title: String)

/** The guide's position: the channel and time it shows. */
data class GuideState(@JvmField val channelIndex: Int, @JvmField val timeMillis: Long)

/** An event of the sports-events feed; [sport] is "ufc", "boxing" or "wrestling". */
data class RawEvent(@JvmField val sport: String, @JvmField val title: String, @JvmField val startTime: Long?, @JvmField val imageUrl: String?)

/** An upcoming event card. */
data class RaceEntry(@JvmField val title: String, @JvmField val startTime: Long?, @JvmField val imageUrl: String?)
