package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.sports.EventItem
import app.sports.SavedItem
import java.text.SimpleDateFormat
import java.util.Date
import model.Lineup
import model.Match
import model.StatGroup

// The rows the sports screens' Java list content draws.

/** "Away 17 – 21 Home", the teams alone before the game. */
fun scoreLine(game: EventItem): String =
    if (game.homeScore == null && game.awayScore == null) game.displayTitle()
    else "${game.awayTeam} ${game.awayScore ?: "-"} \u2013 ${game.homeScore ?: "-"} ${game.homeTeam}"

/** A card that runs [onClick] when chosen. */
@Composable
fun ActionCard(label: String, onClick: () -> Any?) {
    Row(Modifier.focusable().clickable { onClick() }) { Text(label) }
}

/** A game of a schedule: its score line, state, start and what [extra] adds; chosen, it runs [onClick]. */
@Composable
fun GameRow(game: EventItem, extra: String, onClick: () -> Any?) {
    val state = if (game.live) "LIVE " + (game.clock ?: "") else game.statusText()
    ActionCard(listOf(scoreLine(game), state, extra).filter { it.isNotBlank() }.joinToString(" · "), onClick)
}

/** The header of a game's details: [title] with LIVE or FINAL, and a button back. */
@Composable
fun MatchHeaderRow(match: Match, title: String, onBack: () -> Any?) {
    Row {
        ActionCard("\u2190", onBack)
        Text(title)
        if (match.isLive) Text("LIVE") else if (match.isFinished) Text("FINAL")
    }
}

/** A box score's stat group: its title and labels, then a line per player. */
@Composable
fun StatTable(group: StatGroup) {
    Column {
        Text((listOf(group.title) + group.labels).joinToString("  "))
        group.rows.forEach { Text(it.joinToString("  ")) }
    }
}

/** The lineups, team by team: "#15 Pat Hollis QB", starters first. */
@Composable
fun LineupList(lineup: Lineup) {
    Column {
        lineup.entries.groupBy { it.team }.forEach { (team, players) ->
            Text(team)
            players.sortedByDescending { it.starter }.forEach { Text("#${it.jersey} ${it.name} ${it.position}".trim()) }
        }
    }
}

/** The header of a game not yet started: [title] and a button back. */
@Composable
fun MatchTitleRow(title: String, onBack: () -> Any?) {
    Row {
        Text(title)
        ActionCard("\u2190", onBack)
    }
}

/**
 * An event of a list: its start ([format]), title, subtitle, state and reminder mark; the card opens
 * its details, and the buttons watch it and set or clear its reminder, where given.
 */
@Composable
fun EventRow(event: EventItem, format: SimpleDateFormat, scheduled: Boolean, onDetails: () -> Any?, onWatch: (() -> Any?)?, onRemind: (() -> Any?)?) {
    val state = when {
        event.live -> "LIVE"
        event.finished -> "FINAL " + scoreLine(event)
        else -> ""
    }
    val start = event.startTime?.let { format.format(Date(it)) }.orEmpty()
    Row {
        ActionCard(listOf(start, event.displayTitle(), event.subtitle, state, if (scheduled) "\u23F0" else "").filter { it.isNotBlank() }.joinToString(" \u00b7 "), onDetails)
        if (onWatch != null) ActionCard("Watch", onWatch)
        if (onRemind != null) ActionCard(if (scheduled) "Cancel reminder" else "Remind me", onRemind)
    }
}

/** A reminder: its start ([format]), title and channel; the card watches the channel, the button plays the recording. */
@Composable
fun SavedItemRow(item: SavedItem, format: SimpleDateFormat, onWatch: () -> Any?, onRecording: () -> Any?) {
    Row {
        ActionCard("\u23F0 ${format.format(Date(item.startMillis))} \u00b7 ${item.title} \u00b7 ${item.channelName}", onWatch)
        ActionCard("Play recording", onRecording)
    }
}

/** How an item of a row is named: a channel, event or clip by its name, anything else as text. */
fun itemLabel(item: Any?): String = when (item) {
    is app.sports.Channel -> item.name
    is EventItem -> item.displayTitle()
    is app.sports.HighlightClip -> item.name
    is app.sports.TeamEntry -> item.team.name
    else -> item.toString()
}

/** A list of [items] by name; choosing one passes it to [onClick]. */
@Composable
fun ItemList(items: List<*>, onClick: (Any?) -> Any?) {
    Column { items.forEach { item -> ActionCard(itemLabel(item)) { onClick(item) } } }
}

/**
 * An event's panel: its title and state, then, when [expanded], its [feeds] (choosing one passes
 * it to [onFeed]); Watch runs [onConfirm], Close [onDismiss].
 */
@Composable
fun EventPanel(event: EventItem, feeds: List<*>, expanded: Boolean, onFeed: (Any?) -> Any?, onConfirm: () -> Any?, onDismiss: () -> Any?) {
    Column {
        Text(scoreLine(event) + " \u00b7 " + event.statusText())
        if (expanded) ItemList(feeds, onFeed)
        Row {
            ActionCard("Watch", onConfirm)
            ActionCard("Close", onDismiss)
        }
    }
}
