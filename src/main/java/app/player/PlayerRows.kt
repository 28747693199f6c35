package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import app.sports.Channel

// The rows the player's Java list content draws.

/** A channel of the player's channel list: its number, name, favourite star and whether it plays. */
@Composable
fun ChannelListRow(
    channel: Channel,
    isCurrent: Boolean,
    isFavourite: Boolean,
    onSelect: B2.c_2,
    onToggleFavourites: B2.c_2,
    onFocus: B2.c_2,
    focusRequester: FocusRequester?,
) {
    val modifier = if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier
    Row(
        modifier.onFocusChanged { if (it.isFocused) onFocus.invoke(channel) }
            .onKeyEvent { event ->
                val code = event.nativeKeyEvent.keyCode
                val sideways = code == android.view.KeyEvent.KEYCODE_DPAD_LEFT || code == android.view.KeyEvent.KEYCODE_DPAD_RIGHT
                if (sideways && event.type == KeyEventType.KeyDown) onToggleFavourites.invoke(channel)
                sideways
            }
            .focusable()
            .clickable { onSelect.invoke(channel) },
    ) {
        Text(channel.number?.toString() ?: "")
        Text(channel.name)
        if (isFavourite) Text("★")
        if (isCurrent) Text("▶")
    }
}

/** A card of a row of items: [label]; choosing it passes [item] to [onClick]. */
@Composable
fun ListCard(label: String, item: Any?, onClick: B2.c_2, focusRequester: FocusRequester?) {
    val modifier = if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier
    Row(modifier.focusable().clickable { onClick.invoke(item) }) { Text(label) }
}

/** A line of text of a list. */
@Composable
fun ListText(text: String) = Text(text)
