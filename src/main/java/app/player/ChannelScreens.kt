package app.player

import android.view.SurfaceView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCellsFixed
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items as gridItems
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.Player
import app.catalog.HomeViewModel
import app.catalog.ViewModelStateCallback
import app.sports.CategoryFilter
import app.sports.Channel
import app.sports.EventBatch
import app.sports.EventItem
import app.sports.RaceInfoSource
import app.sports.Slip
import app.sports.channelsForGame
import app.sports.contentKindOf
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.map

/**
 * Live or sports channels, in [groups] (per country or per league) when given, else as one list
 * filtered by category ([showCategories]). A channel shows whether it is a favourite, has a
 * recording scheduled, was watched or plays now; choosing it records it as watched and plays its
 * list from it. A phone can send a stream ([pipStream]) to a picture-in-picture window; the remote
 * server that receives it starts with the browser ([onStartRemote]). [onCountries] opens the Countries screen.
 */
@Composable
fun ChannelBrowser(
    channels: List<Channel>,
    allChannels: List<Channel>,
    favoriteIds: Set<String>,
    scheduledIds: Set<String>,
    watched: List<Channel>,
    onPlay: (List<Channel>, Int) -> Any?,
    onWatch: (Channel) -> Any?,
    onToggleFavourite: (Channel) -> Any?,
    onBack: () -> Any?,
    groups: List<Pair<String, List<Channel>>>?,
    showCategories: Boolean = false,
    initialCategory: CategoryFilter? = null,
    currentChannelId: String? = null,
    pipStream: String? = null,
    onStartRemote: B2.a? = null,
    onCountries: (() -> Any?)? = null,
) {
    BackHandler { onBack() }
    if (onStartRemote != null) LaunchedEffect(Unit, block = M2.E_2.suspendBlock(ActionCoroutine(onStartRemote, null)))
    val category = remember { mutableStateOf(initialCategory ?: CategoryFilter.All) }
    val showAll = remember { mutableStateOf(false) }
    val isFavourite = { channel: Channel -> channel.url in favoriteIds || channel.id in favoriteIds }
    val sections: List<Pair<String?, List<Channel>>> = when {
        showAll.value -> listOf(null to allChannels)
        groups != null -> groups
        else -> listOf(null to channels.filter {
            when (category.value) {
                CategoryFilter.All -> true
                CategoryFilter.Favorites -> isFavourite(it)
                else -> contentKindOf(it.group) == category.value
            }
        })
    }
    // The list opens with the channel playing now two rows below its top.
    val listState = remember { x.x_2(0, 0) }
    val playingRow = remember {
        var row = 0
        var found = -1
        for ((title, list) in sections) {
            if (title != null) row++
            val index = list.indexOfFirst { it.id != null && it.id == currentChannelId }
            if (found < 0 && index >= 0) found = row + index
            row += list.size
        }
        mutableStateOf(found)
    }
    LaunchedEffect(Unit) { restoreScrollPosition(playingRow, listState) }
    Column {
        if (pipStream != null) PipWindow(pipStream)
        Row {
            MenuButton("Back", onBack)
            if (onCountries != null) MenuButton("Countries", onCountries)
            if (showCategories) CategoryFilter.entries.forEach { MenuButton(it.name) { category.value = it } }
            if (allChannels.size > channels.size) {
                MenuButton(if (showAll.value) "My channels" else "All ${allChannels.size} channels") { showAll.value = !showAll.value }
            }
        }
        LazyColumn(state = listState) {
            sections.forEach { (title, list) ->
                if (title != null) item { Text(title) }
                items(list.size) { index ->
                    val channel = list[index]
                    Row {
                        Button(onClick = {
                            onWatch(channel)
                            onPlay(list, index)
                        }) {
                            Text(channel.name)
                            if (channel.id != null && channel.id == currentChannelId) Text("Now playing")
                            if (channel.url in scheduledIds) Text("Scheduled")
                            if (channel in watched) Text("Watched")
                        }
                        MenuButton(if (isFavourite(channel)) "★" else "☆") { onToggleFavourite(channel) }
                    }
                }
            }
        }
    }
}

/** A small window playing [url] in the shared player ([playerSetupJob], then [StreamUrlLoader] when [url] changes). */
@Composable
internal fun PipWindow(url: String) {
    val context = LocalContext.current
    val player = remember { mutableStateOf<Player?>(null) }
    DisposableEffect(Unit) {
        onDispose {
            player.value?.release()
            if (PlayerHolder.player === player.value) PlayerHolder.player = null
        }
    }
    // The setup loads [url] itself: recorded first (this effect starts before the loader's), the loader leaves it.
    LaunchedEffect(Unit) {
        PlayerHolder.currentUrl = url
        playerSetupJob(true, player, Channel(url, url), context)
    }
    LaunchedEffect(url) { StreamUrlLoader(Channel(url, url)).run() }
    Text("Picture in picture")
    AndroidView({ SurfaceView(it) }, update = { player.value?.setVideoSurfaceView(it) })
}

/**
 * The featured channels as a grid: each shows its programme now and the next one, with a reminder
 * for the next and the other channels that carry it. Channels can be picked for multi view.
 */
@Composable
fun ChannelGridScreen(
    channels: List<Channel>,
    onPlay: (Channel) -> Any?,
    onBack: () -> Any?,
    isReminderSet: (EventItem) -> Any?,
    onToggleReminder: (EventItem) -> Any?,
    onMultiView: (List<Channel>) -> Any?,
    provider: EventBatch,
    @Suppress("UNUSED_PARAMETER") modifier: ui.Modifier? = null,
) {
    BackHandler { onBack() }
    val picked = remember { mutableStateOf(listOf<Channel>()) }
    Column {
        Row {
            MenuButton("Back", onBack)
            if (picked.value.isNotEmpty()) MenuButton("Multi view (${picked.value.size})") { onMultiView(picked.value) }
        }
        LazyVerticalGrid(GridCellsFixed(4)) {
            gridItems(channels) { channel ->
                val lookup = RaceInfoSource.lookup(RaceInfoSource.keyFor(channel))
                val next = lookup.next?.let { programme ->
                    val teams = programme.title.orEmpty().split(" vs ", " v ")
                    EventItem("", teams.last(), if (teams.size > 1) teams.first() else "", startTime = programme.startMs,
                        title = programme.title.orEmpty(), channel = channel)
                }
                Column {
                    Button(onClick = { onPlay(channel) }) {
                        Text(channel.name)
                        Text(lookup.entry?.title ?: "")
                    }
                    if (next != null) {
                        Text("Next: " + clock(next.startTime!!) + " " + next.title)
                        MenuButton(if (isReminderSet(next) == true) "Reminder set" else "Remind me") { onToggleReminder(next) }
                        val others = channelsForGame(next, provider) - channel
                        if (others.isNotEmpty()) Text("Also on " + others.joinToString { it.name })
                    }
                    val inMultiView = channel in picked.value
                    MenuButton(if (inMultiView) "Remove from multi view" else "Add to multi view") {
                        picked.value = if (inMultiView) picked.value - channel else picked.value + channel
                    }
                }
            }
        }
    }
}

/**
 * The channels of one group. A locked group asks for the parental PIN first, once per session
 * ([SessionFlags.pinVerified]); a channel opens as a library item.
 */
@Composable
fun GroupScreen(
    groupId: String,
    channels: List<Channel>,
    locked: Boolean,
    notice: String?,
    onOpen: B2.c_2,
    onBack: () -> Any?,
) {
    BackHandler { onBack() }
    val vm: HomeViewModel = viewModel()
    // The PIN PinCoroutine stores in the app's preferences.
    val pin = remember(vm) { vm.localPrefs.data.map { it[stringPreferencesKey("parental_pin")] } }.collectAsState(null).value
    val unlocked = remember { mutableStateOf(!locked || SessionFlags.pinVerified) }
    val entered = remember { mutableStateOf("") }
    Column {
        Row {
            MenuButton("Back", onBack)
            Text(groupId)
        }
        if (notice != null) Text(notice)
        if (!unlocked.value) {
            Text("This group is locked. Enter your PIN.")
            BasicTextField(entered.value, { entered.value = it.filter(Char::isDigit) })
            MenuButton("Unlock") {
                if (pin != null && entered.value == pin) {
                    SessionFlags.pinVerified = true
                    unlocked.value = true
                } else {
                    entered.value = ""
                }
            }
            if (entered.value.isEmpty() && pin == null) Text("No PIN is set. Set one in Settings.")
        } else {
            LazyColumn {
                items(channels) { channel ->
                    MenuButton(channel.name, ItemClickAction(0, onOpen, channel))
                }
            }
        }
    }
}

/**
 * The body of Settings' "Parental PIN" card, the PIN locked groups ask for: "Set a PIN" opens the
 * field (focused), Save keeps what is typed (EventHandler's PIN kind, which closes the field again).
 */
@Composable
fun ParentalPin(vm: HomeViewModel) {
    val editing = remember { mutableStateOf(false) }
    val typed = remember { mutableStateOf("") }
    Text("Locked groups ask for this PIN.")
    if (!editing.value) {
        MenuButton("Set a PIN") { editing.value = true }
    } else {
        val field = remember { c0.o_2() }
        LaunchedEffect(Unit, block = M2.E_2.suspendBlock(ObserverCollector(field, null)))
        BasicTextField(typed.value, { typed.value = it.filter(Char::isDigit) }, Modifier.focusRequester(field))
        MenuButton("Save PIN", ValueCallbackAction(ViewModelStateCallback(vm, editing, 11), L.b0_2.of(typed), 1))
    }
}

/**
 * The favourite channels in their order (move up or down, remove) and every channel (add to the
 * favourites, hide, rename).
 */
@Composable
fun ManageChannelsScreen(
    favorites: List<Channel>,
    channels: List<Channel>,
    favoriteIds: Set<String>,
    onMove: (Channel, Int) -> Any?,
    onToggleFavourite: (Channel) -> Any?,
    onHide: (Channel) -> Any?,
    onRename: (Channel, String) -> Any?,
    onBack: () -> Any?,
) {
    BackHandler { onBack() }
    val renaming = remember { mutableStateOf<Channel?>(null) }
    val name = remember { mutableStateOf("") }
    LazyColumn {
        item { MenuButton("Back", onBack) }
        item { Text("Favourites") }
        items(favorites.size) { index ->
            val channel = favorites[index]
            Row {
                Text("${index + 1}. ${channel.name}")
                if (index > 0) MenuButton("Up") { onMove(channel, index - 1) }
                if (index < favorites.size - 1) MenuButton("Down") { onMove(channel, index + 1) }
                MenuButton("Remove") { onToggleFavourite(channel) }
            }
        }
        item { Text("All channels") }
        items(channels) { channel ->
            Row {
                Text(channel.name)
                if (channel.url !in favoriteIds && channel.id !in favoriteIds) MenuButton("Add") { onToggleFavourite(channel) }
                MenuButton("Hide") { onHide(channel) }
                MenuButton("Rename") {
                    renaming.value = channel
                    name.value = channel.name
                }
            }
            if (renaming.value == channel) {
                val field = remember { c0.o_2() }
                LaunchedEffect(Unit, block = M2.E_2.suspendBlock(ObserverCollector(field, null)))
                Row {
                    BasicTextField(name.value, { name.value = it }, Modifier.focusRequester(field))
                    MenuButton("Save") {
                        onRename(channel, name.value.trim())
                        renaming.value = null
                    }
                }
            }
        }
    }
}

/**
 * The programme guide: for each channel its programmes from now on; choosing one plays the channel
 * with that programme. [title] is what plays now. The screen loads the guide of its channels
 * (openChannelStream), and shows it as each pass of the load lands.
 */
@Composable
fun EpgScreen(
    title: String,
    channels: List<Channel>,
    @Suppress("UNUSED_PARAMETER") provider: EventBatch,
    onPlay: (Channel, Slip) -> Any?,
    onBack: () -> Any?,
    @Suppress("UNUSED_PARAMETER") modifier: ui.Modifier? = null,
) {
    BackHandler { onBack() }
    val vm: HomeViewModel = viewModel()
    LaunchedEffect(channels) { vm.openChannelStream("TV Guide", channels, null) }
    // Read so that each pass of the load redraws the programmes, which the guide (RaceInfoSource) holds.
    vm.epgState.collectAsState().value
    val now = System.currentTimeMillis()
    LazyColumn {
        item {
            Row {
                MenuButton("Back", onBack)
                Text("TV Guide")
                if (title.isNotEmpty()) Text("Now playing: $title")
            }
        }
        items(channels) { channel ->
            Row {
                Text(channel.name)
                RaceInfoSource.programsFor(channel).filter { it.endMs > now }.sortedBy { it.startMs }.take(4).forEach { programme ->
                    val label = programme.title ?: ""
                    Button(onClick = { onPlay(channel, Slip(label)) }) {
                        Text(clock(programme.startMs))
                        Text(label)
                        if (programme.startMs <= now) Text("LIVE")
                    }
                }
            }
        }
    }
}

internal fun clock(millis: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(millis)
