package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.sports.AccountInfo
import app.sports.Channel
import app.sports.CountryGroup

// HomeScreen's names for screens the Java files hold under other names: each hands its arguments
// on to that screen.

/** The TV guide and catch-up screen: [ScheduleUi.scheduleScreen]. */
@Composable
fun CatchupScreen(
    title: String,
    loading: Boolean,
    games: List<*>,
    entries: List<*>,
    onPlay: (Any?) -> Any?,
    onBack: () -> Any?,
    favoriteKeys: Set<String>,
    onTogglePlaying: (Any?) -> Any?,
    onSelectedGuideIndexChange: (Any?) -> Any?,
    onSelectedAirIndexChange: (Any?) -> Any?,
    onShowGuideChange: (Any?) -> Any?,
    onHoveredKeyChange: ((Any?) -> Any?)?,
    guideGames: List<*>,
    onMore: (Any?, Any?) -> Any?,
    channel: Channel?,
    hidePreview: Boolean,
) = ScheduleUi.scheduleScreen(
    title, loading, games, entries, B2.c_2 { onPlay(it) }, B2.a { onBack() }, favoriteKeys,
    B2.c_2 { onTogglePlaying(it) }, B2.c_2 { onSelectedGuideIndexChange(it) }, B2.c_2 { onSelectedAirIndexChange(it) },
    B2.c_2 { onShowGuideChange(it) }, onHoveredKeyChange?.let { B2.c_2 { value -> it(value) } }, guideGames,
    B2.e_2 { first, second -> onMore(first, second) }, channel, hidePreview, L.p_2.of(currentComposer), 0, 0,
)

/** Several streams side by side: [MultiViewScreens.multiView]; [nowPlaying] is the stream shown before (title, url). */
@Composable
fun MultiViewScreen(
    channels: List<Channel>,
    onFullscreen: (List<Channel>, Int) -> Any?,
    onBack: () -> Any?,
    favorites: List<Channel>,
    pinned: List<Channel>,
    rotation: List<*>,
    account: AccountInfo?,
    nowPlaying: Pair<String, String>?,
    modifier: ui.Modifier?,
) = MultiViewScreens.multiView(
    channels,
    @Suppress("UNCHECKED_CAST") functions.Function2Callback { list, index -> onFullscreen(list as List<Channel>, index as Int) },
    functions.Action { onBack() }, favorites, pinned, rotation, account,
    nowPlaying?.let { base.ItemEntry(it.first, it.second) }, modifier, L.p_2.of(currentComposer), 0,
)

/** Countries and categories after the setup: [SessionFlags.filterScreen]. */
@Composable
fun CountriesScreen(
    allowed: Set<String>,
    blocked: Set<String>,
    importedCount: Int,
    countries: List<CountryGroup>,
    visibleCodes: Set<String>,
    onCountry: (Any?) -> Any?,
    onAllowed: (Any?) -> Any?,
    onBlocked: (Any?) -> Any?,
    onBack: () -> Any?,
    onDone: () -> Any?,
) = SessionFlags.filterScreen(
    allowed, blocked, importedCount, countries, visibleCodes, B2.c_2 { onCountry(it) }, B2.c_2 { onAllowed(it) },
    B2.c_2 { onBlocked(it) }, B2.a { onBack() }, B2.a { onDone() }, L.p_2.of(currentComposer), 0,
)
