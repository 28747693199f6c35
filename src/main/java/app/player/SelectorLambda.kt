/*
 * Provides one callable type whose kind, fixed at construction, picks what invoke does. It can
 * build list keys or labels from app items, set focus or grid-span values, or detach a player.
 * Each branch casts its argument to the type it expects, so a mismatched argument throws
 * ClassCastException. Branches that change their argument return Unit.
 */
package app.player

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.ui.PlayerView
import app.sports.CacheEntry
import app.sports.Channel
import app.sports.ChannelGroupItem
import app.sports.ChannelRef
import app.sports.DivItem
import app.sports.EntryKind
import app.sports.EventItem
import app.sports.FocusItem
import app.sports.Friend
import java.io.File
import java.util.Locale

/**
 * Kinds outside 0 to 28, negatives included, fall through to the capitalising string branch.
 */
class SelectorLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return ((value as Triple<*, *, *>).first as EntryKind).name
            1 -> return (value as Pair<*, *>).first
            2 -> return (value as CacheEntry).key
            3 -> {
                val selection = value as PlaybackSelection
                // Movies are keyed as m plus the stream id, e.g. 42 gives m42; otherwise the key
                // is s plus the series id, and a selection with neither throws.
                return if (selection.movie != null) "m" + selection.movie.streamId else "s" + selection.series!!.id
            }
            // Joins each ref's host and id, with a bar between refs.
            4 -> return (value as List<*>).joinToString("|") { item -> (item as ChannelRef).host + item.id }
            5 -> return (value as ChannelRef).host + value.id
            // Kinds 6 and 7 use different prefixes, so their keys never collide; a missing key
            // falls back to fallbackKey().
            6 -> return "m-" + ((value as EventItem).key ?: value.fallbackKey())
            7 -> return "r-" + ((value as EventItem).key ?: value.fallbackKey())
            8 -> return "div-" + (value as DivItem).id
            9 -> return (value as Channel).name
            10 -> return (value as ChannelGroupItem).label
            11 -> {
                (value as FocusProperties).canFocus = false
                return Unit
            }
            12 -> {
                value as DisposableEffectScope
                return DisposeAction(2)
            }
            13 -> {
                (value as PlayerView).player = null
                return Unit
            }
            // Negates the value, e.g. 3 gives -3.
            14 -> return -(value as Int)
            15 -> return -(value as Int)
            16 -> {
                val event = value as EventItem
                // Live events get a marker prefix; a blank note adds nothing, otherwise the note
                // follows after two spaces.
                val liveMark = if (event.live) "\ud83d\udd34 " else ""
                val note = event.note.ifBlank { null }
                val suffix = note?.let { "  " + it } ?: ""
                return liveMark + event.time + " " + event.home + " \u2013 " + event.away + " " +
                    event.competition + suffix
            }
            17 -> {
                val pg = value as EventItem
                // True only for available events that have not finished.
                return pg.available && !pg.finished
            }
            18 -> return (value as FocusItem).id
            19 -> {
                (value as PlayerView).player = null
                return Unit
            }
            20 -> return (value as File).name
            21 -> return (value as Friend).name
            22 -> {
                @Suppress("UNCHECKED_CAST")
                (value as FocusProperties).g(SelectorLambda(23) as (FocusDirection) -> FocusRequester)
                return Unit
            }
            23 -> {
                value as FocusDirection
                return FocusRequester.c
            }
            24 -> {
                value as LazyGridItemSpanScope
                // Kinds 24 to 28 all give a span of 2 whatever the item.
                return GridItemSpan(2)
            }
            25 -> {
                value as LazyGridItemSpanScope
                return GridItemSpan(2)
            }
            26 -> {
                value as LazyGridItemSpanScope
                return GridItemSpan(2)
            }
            27 -> {
                value as LazyGridItemSpanScope
                return GridItemSpan(2)
            }
            28 -> {
                value as LazyGridItemSpanScope
                return GridItemSpan(2)
            }
            else -> {
                val str = value as String
                // Empty input is returned unchanged, since substring(0, 1) would throw on it.
                if (str.isEmpty()) return str
                // Uppercases the first char in the root locale, e.g. live becomes Live.
                return str.substring(0, 1).uppercase(Locale.ROOT) + str.substring(1)
            }
        }
    }
}
