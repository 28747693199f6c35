/*
 * Plays a list of channels in one ExoPlayer and drives everything around it from many small state
 * holders, created once per screen and handed to helpers such as PlayerStateListener,
 * PlayerSetupTask, monitorStreamHealth and PlayerKeyHandler, which read and write them. Keyed
 * effects react when those holders change: they zap to the next channel, tune typed numbers,
 * debounce list previews and hide the info bar after a pause. Keys reach the handler through the
 * outer Box, so the video view must hold the focus whenever no panel is open. TracksPanel and
 * GameAlerts draw extra overlays, and the helpers at the end wrap Compose state in the boxes those
 * helpers take.
 */
package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.media3.common.C
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.core.PlayerRenderers
import app.sports.AccountInfo
import app.sports.Channel
import app.sports.ChannelGroup
import app.sports.EventBatch
import app.sports.QueryResult
import app.sports.Slip
import app.sports.TrackSelectionState
import app.sports.XtreamAccount
import app.sports.XtreamClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext

/**
 * The channel player: plays [channels] from [index] (or a channel of [queue] zapped to) in a real
 * ExoPlayer. Keys go to [PlayerKeyHandler]: CH+/CH- and up/down zap, digits tune a channel number,
 * left opens the channel list, the guide key the TV guide sheet, menu the audio and subtitle tracks,
 * OK marks a favourite; a seekable stream (catch-up, [isCatchup]) seeks and pauses, and a live
 * channel with an archive pauses and resumes where it was paused. The info bar shows the channel
 * and its programme after each key.
 */
@Composable
fun PlayerScreen(
    channels: List<Channel>,
    index: Int,
    onBack: () -> Any?,
    progressByKey: Map<String, Long>,
    onProgress: (String, Long, Long) -> Any?,
    programs: List<*>,
    programsLoading: Boolean,
    onOpenGuide: (List<Channel>) -> Any?,
    favoriteIds: Set<String>,
    onToggleFavourite: (Channel) -> Any?,
    nowPlaying: Pair<String, String>?,
    program: Any?,
    onWatch: (Channel) -> Any?,
    queue: List<Channel>,
    favorites: List<Channel>,
    provider: EventBatch,
    subscription: AccountInfo?,
    onAuthError: () -> Any?,
    onLoadGuide: (Channel) -> Any?,
    pendingCount: Int,
    onCatchup: (Channel, Long, Long) -> Any?,
    onPosition: (String, Long) -> Any?,
    trackSettings: TrackSelectionState,
    onTrackSettings: (TrackSelectionState) -> Any?,
    isCatchup: Boolean,
) {
    // The context serves the renderers, the panel time-zone cache directory and the data store
    // read by GameAlerts.
    val context = LocalContext.current
    // Remembered without keys, so the screen builds one player for its whole stay, and the load
    // control reads isCatchup only at that first composition. The global holder is cleared on
    // leaving only while it still points at this player.
    val player = remember {
        ExoPlayer.Builder(context, PlayerRenderers.create(context)).setLoadControl(ChannelPlayerScreen.createLoadControl(isCatchup)).build()
            .also { PlayerHolder.player = it }
    }
    // True while the screen stays, so a channel change keeps the player; the last effect below clears it on leaving.
    val keepPlaying = state(true)
    // Which channel plays: playlist[index], or a channel zapped to outside the playlist.
    val selected = intState(index)
    // When non-null, this channel wins over selected in current, even though selected keeps its
    // old list index.
    val zapped = state<Channel?>(null)
    // previous, elapsed and selectRetries are only handed to PlayerStates.selectItemAt and the key
    // handler; nothing below reads them.
    val previous = intState(index)
    val elapsed = intState(0)
    val selectRetries = intState(0)
    val follow = state(false)
    // status wins over notice on screen, and both are cleared when the info bar hides.
    val notice = state<String?>(null)
    val status = state<String?>(null)
    val selectionPending = state(false)
    // A catch-up or paused-live stream: the time its position 0 stands for, and when it was paused.
    val streamStart = state<Long?>(null)
    // pausedAt, shiftStart, position, skip and minuteSteps are only handed to the selection and
    // key helpers.
    val pausedAt = state<Long?>(null)
    val shiftStart = state<Long?>(null)
    val position = longState(0L)
    val skip = longState(0L)
    val minuteSteps = intState(0)
    // Overlays: the info bar (shown again on each key), the channel list, the guide sheet, the tracks.
    val controls = state(true)
    // Bumping this restarts the five-second hide timer even while the bar is already shown.
    val controlsKey = intState(0)
    val lastKey = longState(0L)
    val listOpen = state(false)
    val favouritesMode = state(false)
    val preview = state<Channel?>(null)
    val guideOpen = state(false)
    val tracksOpen = state(false)
    // Set by the key handler and cleared here when OK or Enter is released.
    val okHeld = state(false)
    // The digits typed so far; a non-empty value starts the tuning timer below.
    val digits = state("")
    // Seconds left before moving to the next channel; null means no countdown.
    val countdown = state<Int?>(null)
    // Index into queue for the "next up" line, always taken modulo the queue size.
    val queueIndex = state(0)
    // Playback, as PlayerStateListener and the stream monitor see it.
    val stalled = state(false)
    val buffering = state(false)
    val retrying = state(false)
    val retries = intState(0)
    val decodeRetries = intState(0)
    val errorMessage = state<String?>(null)
    // Most holders from here on are written by the listener, the setup task or the monitor, and
    // are only shown or reacted to below.
    val trouble = state<Any?>(null)
    val errorShown = state(false)
    val shownAt = longState(0L)
    val reachedEnd = state(false)
    val resumeAfterEnd = state(false)
    val nextAction = state<Int?>(null)
    val fallbackNotice = state<String?>(null)
    val videoSize = state<Any?>(null)
    val firstFrame = state(false)
    val quality = state<String?>(null)
    val qualityKnown = state(false)
    val qualityChangedAt = longState(0L)
    val startTimer = longState(0L)
    val tracks = state<Tracks?>(null)
    val title = state<String?>(null)
    val autoPlay = state(false)
    val pendingSeek = state<Long?>(null)
    val playbackPosition = longState(0L)
    val buffered = longState(0L)
    val duration = longState(0L)
    val stallSeconds = intState(0)
    val optimizeCount = intState(0)
    val resumePosition = state<Long?>(null)
    val lastLighterFeed = state<String?>(null)
    val lastNetworkCheck = longState(0L)
    val recovering = state(false)
    val countdownKey = state<String?>(null)
    val pendingOptimize = state<Channel?>(null)
    val resume = state(false)
    // Plain objects, not state: they survive recompositions, but changing them never recomposes
    // anything.
    val held = remember {
        object {
            val positionJump = Ref.LongRef()
            val stallStart = Ref.LongRef()
            val stallLog = collections.EntryDeque()
            val failedNames = HashSet<String>()
            val failedFeeds = HashSet<Int>()
            val history = ArrayDeque<Any?>()
        }
    }

    // channels must not be empty. An out-of-range index is clamped, so selected 7 with five
    // channels plays channels[4].
    val current = zapped.value as Channel? ?: channels[selected.intValue.coerceIn(channels.indices)]
    // Seekable for catch-up, or once a live stream has a recorded start because of a pause.
    val seekable = isCatchup || streamStart.value != null
    // The key under which progress and position are reported: streamKey when present, else the
    // URL.
    val key = current.streamKey ?: current.url

    // A channel in the playlist, matched by id, is selected by index through the shared helper;
    // any other channel only sets zapped.
    fun select(channel: Channel) {
        val at = channels.indexOfFirst { it.id == channel.id }
        if (at >= 0) {
            PlayerStates.selectItemAt(channels, selected, follow, notice, zapped, selectionPending, streamStart, pausedAt, position,
                previous, elapsed, selectRetries, controls, controlsKey, at, false)
        } else {
            zapped.value = channel
        }
    }

    // Keyed on current, so each channel change removes the old listeners and attaches new ones
    // built with the new channel.
    DisposableEffect(player, current) {
        val listener = PlayerStateListener(player, stalled, videoSize, firstFrame, quality, qualityKnown, qualityChangedAt, held.positionJump,
            current, held.stallStart, held.stallLog, context, channels, startTimer, buffering, tracksOpen, selected, nextAction, reachedEnd,
            errorMessage, trouble, retries, retrying, subscription, functions.Action { onAuthError() }, held.failedNames, provider.channels,
            decodeRetries, fallbackNotice, zapped, tracks)
        val analytics = PlayerAnalytics()
        player.addListener(listener)
        player.addAnalyticsListener(analytics)
        onDispose {
            // Progress is saved only for a known positive duration; a live stream with an unset
            // duration reports none.
            if (player.duration > 0) onProgress(key, player.currentPosition, player.duration)
            PlayerDisposable(player, analytics, listener, keepPlaying).a()
        }
    }
    // Declared after the listeners' effect, so leaving disposes it first: the player is then released.
    DisposableEffect(player) {
        // The player is compared by reference, so a player that another screen has since
        // registered stays in place.
        onDispose {
            if (PlayerHolder.player === player) PlayerHolder.player = null
            keepPlaying.value = false
        }
    }
    // A watch is reported only when the channel differs from the one already playing, which avoids
    // a repeat for the same URL.
    LaunchedEffect(current) {
        if (nowPlaying?.second != current.url) onWatch(current)
        onLoadGuide(current)
        val setup = PlayerSetupTask(current, player, held.history, autoPlay.t(), retrying.t(), title.t(), buffering.t(), trouble.t(), retries,
            errorMessage.t(), stalled, decodeRetries, firstFrame.t(), startTimer, progressByKey, pendingSeek.t())
        // Setup runs once per channel. The collector below then suspends until current changes and
        // reruns setup on each positive retry count, so the initial 0 is skipped.
        setup.run()
        // A retry after an error, or closing the error with a key, loads the stream again.
        snapshotFlow { retries.intValue }.filter { it > 0 }.collect { setup.run() }
    }
    // Health monitoring lasts as long as this channel plays, and is cancelled and restarted with
    // each channel change.
    LaunchedEffect(player, current) {
        @Suppress("UNCHECKED_CAST")
        monitorStreamHealth(player, playbackPosition, buffered, duration, held.stallLog.real as ArrayDeque<Pair<Long, Long>>, held.stallStart,
            channels, current, context.applicationContext, stallSeconds, zapped.t(), selected, optimizeCount, resumePosition.t(), status.t(),
            pendingSeek.t(), held.failedFeeds, channels.map { it.feedNumber ?: 0 }, lastLighterFeed.t(), lastNetworkCheck, recovering.t(),
            countdown.t(), countdownKey.t(), pendingOptimize.t(), resume.t(), retries)
    }
    // seekable is fixed when the effect launches, so the loop either exits at once or runs until a
    // key changes.
    LaunchedEffect(seekable, current) {
        while (seekable) {
            delay(10_000L)
            // Every ten seconds while playing, the position is reported under the stream key.
            if (player.isPlaying) onPosition(key, player.currentPosition)
        }
    }
    // Also runs on the first composition, so saved language and subtitle preferences apply before
    // the first track is chosen.
    LaunchedEffect(trackSettings) {
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setPreferredAudioLanguage(trackSettings.audioLanguage)
            .setPreferredTextLanguage(trackSettings.textLanguage)
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, trackSettings.subtitlesOff)
            .build()
    }
    // Remembers when the error appeared; the key handler receives shownAt.
    LaunchedEffect(errorMessage.value) {
        errorShown.value = errorMessage.value != null
        if (errorShown.value == true) shownAt.longValue = System.currentTimeMillis()
    }
    // At the end of the stream, playback pauses, and resumeAfterEnd records that it should go on.
    LaunchedEffect(reachedEnd.value) {
        if (reachedEnd.value == true && player.isPlaying) {
            player.pause()
            resumeAfterEnd.value = true
        }
    }
    // The request is cleared before acting, so the same value can trigger again. The index wraps:
    // playing 4 of 5 selects channels[0].
    LaunchedEffect(nextAction.value) {
        if (nextAction.value != null) {
            nextAction.value = null
            select(channels[(selected.intValue + 1) % channels.size])
        }
    }
    // A fallback message replaces the current status line.
    LaunchedEffect(fallbackNotice.value) {
        if (fallbackNotice.value != null) status.value = fallbackNotice.value
    }
    // Each new value relaunches this effect, so 3 ticks to 2, 1 and 0 one second apart, and at 0
    // the next channel in the list is selected.
    LaunchedEffect(countdown.value) {
        val seconds = countdown.value as Int? ?: return@LaunchedEffect
        if (seconds <= 0) {
            countdown.value = null
            select(channels[(selected.intValue + 1) % channels.size])
        } else {
            delay(1000L)
            countdown.value = seconds - 1
        }
    }
    // Digits typed tune the channel with that number, in the playlist or else in the queue.
    LaunchedEffect(digits.value) {
        // Each new digit relaunches the effect and cancels the pending delay, so typing 1 then 2
        // within 1.5 s tunes channel 12.
        val typed = digits.value as String
        if (typed.isEmpty()) return@LaunchedEffect
        delay(1500L)
        digits.value = ""
        val number = typed.toInt()
        // The playlist is searched before the queue, and the first channel with the number wins.
        val channel = channels.firstOrNull { it.number == number } ?: queue.firstOrNull { it.number == number }
        if (channel != null) select(channel) else status.value = "No channel $number"
    }
    // Resting on a channel of the list plays it.
    LaunchedEffect(preview.value) {
        // Resting 0.8 s on a row selects its channel, and moving on earlier cancels that. Channels
        // are compared by URL, so the playing one is not reloaded.
        val channel = preview.value as Channel? ?: return@LaunchedEffect
        delay(800L)
        if (channel.url != current.url) select(channel)
    }
    LaunchedEffect(controlsKey.intValue, controls.value) {
        if (controls.value == true) {
            delay(5000L)
            controls.value = false
            status.value = null
            notice.value = null
        }
    }

    // The panel of a channel's live stream (http://host/live/user/pass/id.ext): its account and the stream id.
    val panelOf = { channel: Channel ->
        Regex("^\\w+://([^/]+)/live/([^/]+)/([^/]+)/(\\d+)\\.\\w+$").find(channel.url)?.destructured?.let { (host, user, pass, id) ->
            XtreamAccount(host, user, pass) to id.toInt()
        }
    }
    // The panel's time zone, in which its timeshift path names the start.
    val zone = state("UTC")
    // Only panel URLs fetch a zone, on the IO dispatcher; for other channels the previous zone, at
    // first UTC, stays.
    LaunchedEffect(current.url) {
        val account = panelOf(current)?.first ?: return@LaunchedEffect
        zone.value = withContext(Dispatchers.IO) { XtreamClient.getServerTimeZone(account, context.cacheDir) }
    }
    // The archive of a channel from a start time, as the panel's timeshift path names it.
    val archive = { channel: Channel, start: Long, minutes: Long ->
        panelOf(channel)?.let { (account, id) ->
            channel.copy(url = XtreamClient.buildTimeshiftUrl(account, id, start, minutes.toInt(), zone.value as String))
        }
    }
    // Rebuilt on every recomposition, so it always sees the current channel and seekable flag.
    val handler = PlayerKeyHandler(
        player, current, B2.c_2 { onToggleFavourite(current) }, B2.c_2 { onOpenGuide(channels) }, channels,
        ChannelGroup("queue", ArrayList(queue)), seekable, current.catchupDays > 0, lastKey, reachedEnd, errorShown, shownAt,
        resumeAfterEnd, retries, countdown, status, controls, controlsKey, tracksOpen, guideOpen, listOpen, okHeld, retrying, stalled,
        queueIndex, queue, follow, notice, zapped, selectionPending, streamStart, pausedAt, position, selected, previous, elapsed, digits,
        selectRetries, skip, minuteSteps,
        B2.f_2 { channel, start, end ->
            onCatchup(channel as Channel, start as Long, end as Long)
            // Integer minutes from start to end, truncated: a 90.5-minute span asks for 90.
            archive(channel, start, (end - start) / 60_000L)
        },
        B2.e_2 { channel, start -> archive(channel as Channel, start as Long, (System.currentTimeMillis() - start) / 60_000L + 1) },
        shiftStart,
    )
    // The video takes the focus whenever no panel has it, so the keys reach the handler.
    val focus = remember { FocusRequester() }
    // Reruns whenever a panel opens or closes, and gives the focus back to the video once all
    // three are shut.
    LaunchedEffect(listOpen.value, guideOpen.value, tracksOpen.value) {
        if (listOpen.value != true && guideOpen.value != true && tracksOpen.value != true) focus.requestFocus()
    }
    // Back closes one panel at a time, checking the list, then the guide, then the tracks, and
    // leaves only when none is open.
    BackHandler {
        when {
            listOpen.value == true -> listOpen.value = false
            guideOpen.value == true -> guideOpen.value = false
            tracksOpen.value == true -> tracksOpen.value = false
            else -> onBack()
        }
    }
    // Handed, with a trailing 0, to the drawing helpers that take it explicitly.
    val composer = L.p_2.of(currentComposer)
    Box(
        Modifier.onPreviewKeyEvent { event ->
                // Holding OK locks the other keys until it is let go.
                if (event.type == KeyEventType.KeyUp && event.nativeKeyEvent.keyCode.let {
                        it == android.view.KeyEvent.KEYCODE_DPAD_CENTER || it == android.view.KeyEvent.KEYCODE_ENTER
                    }) okHeld.value = false
                // Returning false lets the same key still reach the handler through onKeyEvent.
                false
            }
            .onKeyEvent { handler.invoke(it) as Boolean },
    ) {
        // The factory runs once, and the focus requester on this view is what the refocus effect
        // targets.
        AndroidView({ PlayerView(it).also { view -> view.player = player } }, Modifier.focusRequester(focus).focusable())
        Column {
            val message = status.value ?: notice.value
            if (message != null) Text(message as String)
            GameAlerts(provider, channels, selected, isCatchup)
            if ((digits.value as String).isNotEmpty()) Text("Channel " + digits.value)
            if (countdown.value != null) Text("Next in ${countdown.value} s — OK to go now")
            if (buffering.value == true) Text("Loading…")
            if (pendingCount > 0) Text("Updating scores…")
            // While stalled, shows the queue entry at queueIndex, wrapped by the queue size.
            if (stalled.value == true && queue.isNotEmpty()) Text("Paused · next up: " + queue[(queueIndex.value as Int) % queue.size].name)
            if (errorShown.value == true) {
                Text(errorMessage.value as String? ?: "")
                Text("Press any key to try again")
            }
            if (reachedEnd.value == true) Text("That was the last one. Press any key to go on.")
            if (controls.value == true) {
                // The shown number falls back to the list position plus one, and a channel counts
                // as a favourite by URL or by id.
                ProgramDetails.showProgramDetails(current, current.number ?: (selected.intValue + 1),
                    current.url in favoriteIds || current.id in favoriteIds, audioGroups(tracks.value as Tracks?).size, null,
                    (program as? Slip)?.id, composer, 0)
                if (seekable) {
                    // The last figure is now minus the start minus the play position: a stream
                    // that started 30 minutes ago and plays at minute 20 gives 10 minutes.
                    val start = streamStart.value as Long?
                    PlayerOverlays.SeekOverlay(current.name, playbackPosition.longValue, buffered.longValue, duration.longValue,
                        stalled.value == true, if (start == null) 0L else System.currentTimeMillis() - start - playbackPosition.longValue,
                        composer, 0)
                }
            }
            if (listOpen.value == true) {
                // Favourites show only when that mode is on and the list is non-empty; otherwise
                // the queue, or all channels if the queue is empty.
                val mode = favouritesMode.value == true && favorites.isNotEmpty()
                ChannelPlayerScreen.showChannelList(if (mode) favorites else queue.ifEmpty { channels }, current, favoriteIds, mode,
                    functions.ActionCallback { SelectionHandler(zapped, listOpen, controls, controlsKey, 0).invoke(it) },
                    functions.ActionCallback { favouritesMode.value = favouritesMode.value != true },
                    functions.ActionCallback { preview.value = it },
                    functions.Action { listOpen.value = false }, null, composer, 0)
            }
            if (guideOpen.value == true) {
                // Picking a listing selects its channel and closes the sheet.
                PlayerPanels.ScheduleSheet(programs, programsLoading, B2.c_2 { listing ->
                    select((listing as QueryResult).channel)
                    guideOpen.value = false
                }, B2.a { guideOpen.value = false }, favoriteIds, B2.c_2 { }, B2.c_2 { }, null, composer, 0)
            }
            if (tracksOpen.value == true) {
                // The panel closes itself after any choice.
                TracksPanel(player, tracks.value as Tracks?, quality.value as String?, trackSettings, onTrackSettings) { tracksOpen.value = false }
            }
        }
    }
}

/** The audio and subtitle tracks of the stream, and its picture; choosing one keeps it in the settings. */
@Composable
private fun TracksPanel(
    player: ExoPlayer,
    tracks: Tracks?,
    quality: String?,
    settings: TrackSelectionState,
    onSettings: (TrackSelectionState) -> Any?,
    onClose: () -> Unit,
) {
    // Handed to showLabeledText like the composer of PlayerScreen.
    val composer = L.p_2.of(currentComposer)
    Column {
        // A positive video height becomes a label such as "1080p"; with no known height the extra
        // text is null.
        ChannelPlayerScreen.showLabeledText("Picture", quality ?: "", player.videoSize.height.takeIf { it > 0 }?.let { "${it}p" },
            composer, 0)
        Text("Audio")
        // One button per audio track, with a tick on the selected one; choosing it stores that
        // track's language as the preferred one.
        audioGroups(tracks).forEach { group ->
            for (i in 0 until group.length) {
                val language = group.getTrackFormat(i).language
                MenuButton(PlayerOverlays.trackDisplayName(group, i) + if (group.isTrackSelected(i)) " ✓" else "") {
                    onSettings(settings.copy(audioLanguage = language))
                    onClose()
                }
            }
        }
        Text("Subtitles")
        // Choosing a subtitle track also turns subtitles back on.
        tracks?.groups.orEmpty().filter { it.type == C.TRACK_TYPE_TEXT }.forEach { group ->
            for (i in 0 until group.length) {
                val language = group.getTrackFormat(i).language
                MenuButton(PlayerOverlays.trackDisplayName(group, i)) {
                    onSettings(settings.copy(textLanguage = language, subtitlesOff = false))
                    onClose()
                }
            }
        }
        // Turning subtitles off keeps the chosen text language for later.
        MenuButton(if (settings.subtitlesOff) "Subtitles off ✓" else "Subtitles off") {
            onSettings(settings.copy(subtitlesOff = true))
            onClose()
        }
        MenuButton("Close", onClose)
    }
}

/**
 * Game alerts while watching (the setting game_alerts, on unless turned off): [suggestionRefreshJob] polls the scores and
 * shows up to two other games whose score changed, until the time it sets; a catch-up stream shows none.
 */
@Composable
private fun GameAlerts(provider: EventBatch, channels: List<Channel>, selected: L.f0_2.Box, isCatchup: Boolean) {
    val context = LocalContext.current
    // Updated on every recomposition, so the running job reads the newest provider without a
    // restart.
    val source = remember { mutableStateOf<EventBatch?>(null) }.apply { value = provider }
    val text = remember { mutableStateOf("") }
    val until = remember { mutableLongStateOf(0L) }
    LaunchedEffect(channels, isCatchup) {
        // Read once per launch; a missing setting counts as on, and the job receives the inverse.
        val on = app.sports.AppDataStore.from(context).data.first()[booleanPreferencesKey("game_alerts")] ?: true
        withContext(Dispatchers.IO) {
            suggestionRefreshJob(source, context, channels, !on, isCatchup, mutableStateOf(emptyList()), selected, text, until)
        }
    }
    // A past or zero time makes the delay return at once, so the text clears immediately.
    LaunchedEffect(until.longValue) {
        delay(until.longValue - System.currentTimeMillis())
        text.value = ""
    }
    if (text.value.isNotEmpty()) Text(text.value)
}

/**
 * Empty when the tracks are still unknown.
 */
private fun audioGroups(tracks: Tracks?): List<Tracks.Group> = tracks?.groups.orEmpty().filter { it.type == C.TRACK_TYPE_AUDIO }

/**
 * Remembered once; later calls return the same box and ignore initial.
 */
@Composable
private fun <T> state(initial: T): L.b0_2.Box = remember { L.b0_2.of(mutableStateOf(initial)) }

/** [this] as the typed state the Kotlin player helpers take. */
@Suppress("UNCHECKED_CAST")
private fun <T> L.b0_2.Box.t(): androidx.compose.runtime.MutableState<T> = this as androidx.compose.runtime.MutableState<T>

/**
 * The same as state, for an int held without boxing.
 */
@Composable
private fun intState(initial: Int): L.f0_2.Box = remember { L.f0_2.of(mutableIntStateOf(initial)) }

/**
 * The same as state, for a long held without boxing.
 */
@Composable
private fun longState(initial: Long): L.g0_2.Box = remember { L.g0_2.of(mutableLongStateOf(initial)) }
