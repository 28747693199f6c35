package app.sports

import android.content.Context
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.HttpDataSource
import app.net.HttpText
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/** The context to run a repository's work in: its dispatcher. */
fun contextFor(dispatcher: CoroutineDispatcher): CoroutineContext = dispatcher

/** The app's preferences store, for an edit. */
fun contextFor(context: Context): DataStore<Preferences> = AppDataStore.from(context)

/** The DataStore edit that turns the switch [repository] names on or off ([next]). */
class ToggleBlock(
    private val repository: SwitchSetting,
    private val next: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (q1.b_2) -> Unit {
    override suspend fun invoke(prefs: q1.b_2) {
        prefs.e(q1.d_2(repository.key), next)
    }
}

/** Checks text the user sends before it leaves the device. */
object TextChecks {
    /** Throws when [text] is blank or longer than 500 characters. */
    fun validate(text: String) {
        require(text.isNotBlank()) { "Nothing to send" }
        require(text.length <= 500) { "That is too long to send" }
    }
}

/** The friends service's address: the nova.friends.url setting (the app carries none; without it nothing is asked). */
fun friendsUrl(): String? = System.getProperty("nova.friends.url")

/** The friends service, asked for whom a viewer follows, and the notes service, which the app carries no address for. */
object DetailsLoader {
    /** Whom the viewer [userId] with the friend code [code] follows, from the friends service; null when it cannot be asked. */
    fun load(userId: String, code: String): Details? = friendsUrl()?.let { base ->
        runCatching {
            Details(JSONObject(HttpText.fetch("$base/details?user=${Uri.encode(userId)}&code=${Uri.encode(code)}")).optString("title"))
        }.getOrNull()
    }

    fun load(noteId: String, authToken: String, input: String?): Details? = null
}

/** A finished game's highlight artwork: the thumbnail and the highlight video. */
class Artwork(@JvmField val thumb: String?, @JvmField val reel: String?)

/** Loads [item]'s first highlight from the ESPN game summary; null when there is none. */
class ArtworkLoadBlock(private val item: EventItem, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Artwork? {
    override suspend fun invoke(scope: CoroutineScope): Artwork? {
        val path = item.leaguePath ?: return null
        val id = item.id ?: return null
        return try {
            val video = JSONObject(HttpText.fetch(SportsCatalog.api("https://site.api.espn.com/apis/site/v2/sports/$path/summary?event=$id")))
                .optJSONArray("videos")?.optJSONObject(0) ?: return null
            Artwork(
                video.optString("thumbnail").ifBlank { null },
                video.optJSONObject("links")?.optJSONObject("source")?.optString("href")?.ifBlank { null },
            )
        } catch (_: Exception) {
            null
        }
    }
}

/**
 * The teams followed in the setup (the `starred_teams` preference; the setup's import of a team), and
 * their games, which the History screen lists.
 */
class LibraryStore(context: Context) {
    private val store = AppDataStore.from(context)
    private val keys = PreferenceKeys()

    /** The followed teams, league and team id, as PrefsFlowTransform reads them. */
    @Suppress("UNCHECKED_CAST")
    val followed = flow<Any?> { store.data.collect(PrefsFlowTransform(this, keys, 1)) } as Flow<List<StringPair>>

    /** The followed teams, as [starredKey] gives them. */
    val teams: Flow<Set<String>> = followed.map { list -> list.mapTo(HashSet()) { it.first + keys.starredTeamSeparator + it.second } }.distinctUntilChanged()

    /** Follows [team], or no longer follows it. */
    suspend fun toggleTeam(team: TeamEntry) {
        store.edit { prefs ->
            val key = starredKey(team)
            val teams = prefs[keys.starredTeamsKey].orEmpty()
            prefs[keys.starredTeamsKey] = if (key in teams) teams - key else teams + key
        }
    }

    /** The games of the followed teams on their leagues' scoreboards; a league that cannot be read adds none. */
    val items: Flow<List<EventItem>> = teams.map { followed ->
        withContext(Dispatchers.IO) {
            followed.groupBy({ it.substringBefore(keys.starredTeamSeparator) }, { it.substringAfter(keys.starredTeamSeparator) })
                .flatMap { (league, ids) -> runCatching { gamesOf(league, ids) }.getOrDefault(emptyList()) }
        }
    }

    /** The games on [league]'s scoreboard that one of the teams [ids] plays. */
    private fun gamesOf(league: String, ids: List<String>): Collection<EventItem> {
        val events = JSONObject(HttpText.fetch(SportsCatalog.api("https://site.api.espn.com/apis/site/v2/sports/$league/scoreboard"))).getJSONArray("events")
        val played = JSONArray()
        for (i in 0 until events.length()) {
            val sides = events.getJSONObject(i).optJSONArray("competitions")?.optJSONObject(0)?.optJSONArray("competitors") ?: continue
            if ((0 until sides.length()).any { sides.optJSONObject(it)?.optJSONObject("team")?.optString("id") in ids }) played.put(events.get(i))
        }
        val badge = SportsCatalog.leaguePaths.entries.firstOrNull { league in it.value }?.key?.key ?: league
        return SportsCatalog.parseScoreboard(JSONObject().put("events", played).toString(), badge)
    }
}

/**
 * What the paired phone asks for (app.catalog.RemoteServer): a stream to tune ("tune <url>"), a
 * screen (home), and a counter of the lists it changed; the home screen takes each in turn.
 */
object RemoteControl {
    private val commands = MutableStateFlow<String?>(null)
    private val counter = MutableStateFlow(0)
    private val navigation = MutableStateFlow<String?>(null)

    fun commands(): StateFlow<String?> = commands

    fun counter(): StateFlow<Int> = counter

    fun navigation(): StateFlow<String?> = navigation

    /** A command the TV carried out: tune, the home key, or a change to a list (keys and typing go to the screen). */
    fun handled(command: String, args: Map<String, String?>) {
        when {
            command == "tune" -> commands.value = "tune " + args["url"]
            command == "key" -> if (args["k"] == "home") navigation.value = "home"
            command != "type" -> counter.value++
        }
    }

    /** The home screen tuned the stream ([command] true) or opened the screen asked for. */
    fun taken(command: Boolean) {
        if (command) commands.value = null else navigation.value = null
    }
}

/** A followed team as `starred_teams` keeps it: its league and team id (PrefsFlowTransform splits them). */
fun starredKey(team: TeamEntry): String = team.team.league + PreferenceKeys().starredTeamSeparator + team.team.teamId

/** Whether this TV was paired with a phone (the `companion_paired` preference). */
fun isPairingComplete(context: Context): Boolean =
    runBlocking { AppPrefs(context).companionPairedFlow.first() } == true

private val shares = MutableStateFlow<ShareEntry?>(null)
private val friendWatched = MutableStateFlow<WatchedEntry?>(null)

/** A programme a friend sent, which [watchFriends] brings. */
fun incomingShares(): StateFlow<ShareEntry?> = shares

/** Takes the shown share, or with [friend] the friend's activity, off the screen. */
fun dismissSocial(friend: Boolean) {
    if (friend) friendWatched.value = null else shares.value = null
}

/** What a friend watched, which [watchFriends] brings. */
fun friendActivity(): StateFlow<WatchedEntry?> = friendWatched

/**
 * Asks the friends service, again and again, what was sent to the viewer with the friend [code]: a
 * share, or what a friend watched. The service answers as soon as something comes; when it cannot be
 * reached the next try is 30 s later.
 */
suspend fun watchFriends(code: String) {
    val base = friendsUrl() ?: return
    while (currentCoroutineContext().isActive) {
        val inbox = runCatching { JSONObject(HttpText.fetch("$base/inbox?code=${Uri.encode(code)}")) }.getOrNull()
        if (inbox == null) delay(30_000L)
        inbox?.optJSONObject("share")?.let { shares.value = ShareEntry(it.optString("sender"), it.optString("message"), it.optString("title")) }
        inbox?.optJSONObject("watched")?.let { friendWatched.value = WatchedEntry(it.optString("name"), it.optString("title")) }
    }
}

/** What a playback error means for the viewer. */
object PlaybackErrorMapper {
    /**
     * "auth" for a refused stream (or an expired subscription), "limit" when the account already
     * plays its maximum of streams, "decode" and "container" for a stream this device cannot play,
     * "network" for a connection that failed, else "other"; only network and other errors are
     * worth retrying.
     */
    @JvmStatic
    fun toTrouble(error: PlaybackException, account: AccountInfo?): PlaybackTrouble {
        val http = generateSequence(error.cause) { it.cause }.filterIsInstance<HttpDataSource.InvalidResponseCodeException>().firstOrNull()
        return when {
            account != null && account.isExpired ->
                PlaybackTrouble("auth", "The subscription has expired.", false)
            http != null && (http.responseCode == 401 || http.responseCode == 403) &&
                account != null && account.activeConnections >= account.maxConnections ->
                PlaybackTrouble("limit", "All ${account.maxConnections} streams of this account are in use.", false)
            http != null && (http.responseCode == 401 || http.responseCode == 403) ->
                PlaybackTrouble("auth", "The provider refused this stream.", false)
            error.errorCode in PlaybackException.ERROR_CODE_DECODER_INIT_FAILED..PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED ->
                PlaybackTrouble("decode", "This device cannot decode this stream.", false)
            error.errorCode in PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED..PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED ->
                PlaybackTrouble("container", "This stream's format cannot be read.", false)
            error.errorCode in PlaybackException.ERROR_CODE_IO_UNSPECIFIED..PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED ->
                PlaybackTrouble("network", "The stream could not be reached.", true)
            else -> PlaybackTrouble("other", "Playback stopped (${error.errorCodeName}).", true)
        }
    }
}
