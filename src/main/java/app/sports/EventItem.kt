package app.sports

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A game or event of the Scores, Sports and Now Playing screens: an ESPN scoreboard game, a game
 * read from a channel name, a fight card or a race.
 *
 * Aliases: [home]/[homeName] for [homeTeam], [away]/[awayName] for
 * [awayTeam], [competition] for [league], [startMillis] for [startTime], [name] for [title],
 * [flagged] for [isRedZone], [isActive] for [live], [key] for [id],
 * [poster] for [imageUrl], [replayUrl] for [channelUrl].
 */
data class EventItem(
    @JvmField val sport: String,
    @JvmField val homeTeam: String,
    @JvmField val awayTeam: String,
    @JvmField val homeShortName: String? = null,
    @JvmField val awayShortName: String? = null,
    @JvmField val homeScore: String? = null,
    @JvmField val awayScore: String? = null,
    @JvmField val startTime: Long? = null,
    @JvmField val title: String = "",
    @JvmField val live: Boolean = false,
    @JvmField val favorite: Boolean = false,
    @JvmField val homeLogo: String? = null,
    @JvmField val awayLogo: String? = null,
    @JvmField val subtitle: String = "",
    @JvmField val status: String = "",
    @JvmField val note: String = "",
    @JvmField val league: String = "",
    @JvmField val imageUrl: String? = null,
    @JvmField val secondaryImageUrl: String? = null,
    @JvmField val channel: Channel? = null,
    @JvmField val channelUrl: String? = null,
    @JvmField val id: String? = null,
    @JvmField val clock: String? = null,
    @JvmField val leaguePath: String? = null,
    @JvmField val possessionTeam: String? = null,
    @JvmField val isRedZone: Boolean = false,
    @JvmField val downAndDistance: String? = null,
    @JvmField val label: String? = null,
    @JvmField val batchData: Any? = null,
) {
    /** Java's default-argument form: every value but [id], which always takes its default; a set bit of [mask] takes a default. */
    constructor(
        sport: String, homeTeam: String, awayTeam: String, homeShortName: String?, awayShortName: String?,
        homeScore: String?, awayScore: String?, startTime: Long?, title: String?, live: Boolean, favorite: Boolean,
        homeLogo: String?, awayLogo: String?, subtitle: String?, status: String?, note: String?, league: String?,
        imageUrl: String?, secondaryImageUrl: String?, channel: Channel?, channelUrl: String?, clock: String?,
        leaguePath: String?, possessionTeam: String?, isRedZone: Boolean, downAndDistance: String?, label: String?,
        batchData: Any?, mask: Int,
    ) : this(
        sport, homeTeam, awayTeam, homeShortName, awayShortName, homeScore, awayScore, startTime,
        if (mask and (1 shl 8) != 0) "" else title!!, live, favorite, homeLogo, awayLogo,
        if (mask and (1 shl 13) != 0) "" else subtitle!!,
        if (mask and (1 shl 14) != 0) "" else status!!,
        if (mask and (1 shl 15) != 0) "" else note!!,
        if (mask and (1 shl 16) != 0) "" else league!!,
        imageUrl, secondaryImageUrl, channel, channelUrl, null, clock, leaguePath, possessionTeam, isRedZone,
        downAndDistance, label, batchData,
    )

    @JvmField val home: String = homeTeam
    @JvmField val away: String = awayTeam
    @JvmField val homeName: String = homeTeam
    @JvmField val awayName: String = awayTeam
    @JvmField val competition: String = league
    @JvmField val startMillis: Long? = startTime
    @JvmField val name: String = title
    @JvmField val poster: String? = imageUrl
    @JvmField val replayUrl: String? = channelUrl
    @JvmField val key: String? = id
    @JvmField val eventId: String? = id
    @JvmField val flagged: Boolean = isRedZone
    @JvmField val isActive: Boolean = live
    @JvmField val channelName: String? = channel?.name
    @JvmField val finished: Boolean = !live && (status.contains("Final", true) || status.contains("End", true))
    @JvmField val available: Boolean = channel != null
    @JvmField val hasReel: Boolean = finished && leaguePath != null

    /** "Away at Home", or the sport when the teams are unknown. */
    @JvmField val fallbackTitle: String =
        if (homeTeam.isNotBlank() && awayTeam.isNotBlank()) "$awayTeam at $homeTeam" else sport

    @JvmField val fallbackSubtitle: String = league.ifBlank { sport }

    /** The start as "7:00 PM", or "" when unknown. */
    @JvmField val time: String = startTime?.let { SimpleDateFormat("h:mm a", Locale.US).format(Date(it)) } ?: ""

    /** The start and title, the label a reminder of the event is kept under: "7:00 PM Away at Home". */
    fun startTime(): String = "$time ${displayTitle()}".trim()

    fun fallbackTitle(): String? = fallbackTitle.ifBlank { null }

    fun displayTitle(): String = title.ifBlank { fallbackTitle }

    fun displayName(): String = label ?: displayTitle()

    fun statusText(): String = if (live) status.ifBlank { "LIVE" } else status.ifBlank { time }

    fun fallbackId(): String = "$sport|$awayTeam|$homeTeam|$startTime"

    fun fallbackKey(): String = fallbackId()

    /** What a score update changes; null while the game has no score. */
    fun signature(): String? =
        if (homeScore == null && awayScore == null) null else "$awayScore-$homeScore|$status|$clock"

    fun sortKey(): Comparable<*> = startTime ?: Long.MAX_VALUE

    companion object {
        /** Java's `copy` with [channel] (slot 19) only; the other two values are never given. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(item: EventItem, channel: Channel?, unused1: Any?, unused2: Any?, mask: Int): EventItem =
            if (mask and (1 shl 19) != 0) item else item.copy(channel = channel)
    }
}
