package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.sports.Channel
import app.sports.EventItem
import app.sports.SavedItem
import app.sports.SportSection

/** The sports events by section, with the reminders set. */
@Composable
fun EventsScreen(
    sections: List<SportSection>,
    loading: Boolean,
    onPlay: (Channel) -> Any?,
    onBack: () -> Any?,
    isScheduled: (EventItem) -> Any?,
    onSchedule: (EventItem) -> Any?,
    onDetails: (EventItem) -> Any?,
    reminders: List<SavedItem>,
    onPlayReminder: (SavedItem) -> Any?,
    onOpenReminder: (SavedItem) -> Any?,
    premium: Boolean,
) {
    BackHandler { onBack() }
    Column {
        Text("Sports")
        if (loading) Text("Loading…")
        LazyColumn {
            items(sections) { section ->
                Column {
                    Text(section.name)
                    section.events.forEach { event -> Button({ onDetails(event) }) { Text(event.displayTitle()) } }
                }
            }
        }
    }
}

/** The sports events as one plain list. */
@Composable
fun EventListScreen(sections: List<SportSection>, loading: Boolean, onPlay: (Channel) -> Any?, onBack: () -> Any?) {
    BackHandler { onBack() }
    Column {
        Text("Events")
        if (loading) Text("Loading…")
        LazyColumn {
            items(sections.flatMap { it.events }) { event ->
                Button({ event.channel?.let(onPlay) }) { Text(event.displayTitle()) }
            }
        }
    }
}

/** The scoreboard's games by league. */
@Composable
fun ScoresScreen(
    games: List<EventItem>,
    nothingToShow: Boolean,
    onPlay: (Channel) -> Any?,
    onBack: () -> Any?,
    leagues: List<String>,
    premium: Boolean,
    sections: List<SportSection>,
    nothingPending: Boolean,
    scroll: ScrollMemory,
) {
    BackHandler { onBack() }
    Column {
        Text("Scores")
        LazyColumn {
            items(games) { game -> Button({ game.channel?.let(onPlay) }) { Text(game.displayTitle()) } }
        }
    }
}

/** One game: teams, score, status and the channels that carry it. */
@Composable
fun GameDetailScreen(
    game: EventItem,
    onPlay: (Channel) -> Any?,
    onBack: () -> Any?,
    channels: List<Channel>,
    hasReminder: Boolean,
    onToggleReminder: (() -> Any?)?,
) {
    BackHandler { onBack() }
    Column {
        Text(game.displayTitle())
        channels.forEach { channel -> Button({ onPlay(channel) }) { Text(channel.name) } }
        if (onToggleReminder != null) Button({ onToggleReminder() }) { Text(if (hasReminder) "Remove reminder" else "Remind me") }
    }
}

/** A banner over the screen: [title], [subtitle], open and dismiss. */
@Composable
fun NotificationBanner(title: String, subtitle: String, onOpen: () -> Any?, onDismiss: () -> Any?) {
    Column {
        Text(title)
        Text(subtitle)
        Button({ onOpen() }) { Text("Open") }
        Button({ onDismiss() }) { Text("Dismiss") }
    }
}

/** The banner of a due reminder: the event and its channel, watch or dismiss. */
@Composable
fun ReminderBanner(title: String, channelName: String, onWatch: () -> Any?, onDismiss: () -> Any?) {
    Column {
        Text(title)
        Text(channelName)
        Button({ onWatch() }) { Text("Watch") }
        Button({ onDismiss() }) { Text("Dismiss") }
    }
}
