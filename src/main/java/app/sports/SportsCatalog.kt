package app.sports

import android.content.Context
import android.net.wifi.WifiManager
import androidx.compose.runtime.mutableStateMapOf
import app.net.HttpText
import model.BoxScore
import model.Injury
import model.Lineup
import model.LineupEntry
import model.MatchDetails
import model.Play
import model.StatGroup
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** A sport of the Sports screen: its key and section name. */
data class Sport(@JvmField val key: String, @JvmField val name: String)

/** A league the user can follow teams of: its badge ("nfl"), ESPN path and label. */
data class SportKey(@JvmField val badge: String, @JvmField val league: String, @JvmField val leagueLabel: String)

/** A team of a league. */
data class TeamInfo(
    @JvmField val badge: String,
    @JvmField val league: String,
    @JvmField val leagueLabel: String,
    @JvmField val teamId: String,
    @JvmField val name: String,
    @JvmField val abbr: String,
    @JvmField val logoUrl: String?,
    @JvmField val color: String?,
)

/** A team with its home town, record and standing ("" when unknown). */
data class TeamEntry(@JvmField val team: TeamInfo, @JvmField val location: String, @JvmField val record: String, @JvmField val standing: String)

/** A starred team: its league and team id. */
data class StringPair(@JvmField val first: String, @JvmField val second: String)

/** The sports and leagues the app knows, and the ESPN scoreboard parser. */
object SportsCatalog {
    @JvmField
    val sports: List<Sport> = listOf(
        Sport("football", "Football"), Sport("basketball", "Basketball"), Sport("baseball", "Baseball"),
        Sport("hockey", "Hockey"), Sport("soccer", "Soccer"), Sport("mma", "UFC / MMA"),
        Sport("golf", "Golf"), Sport("tennis", "Tennis"),
    )

    private val leagueKeys: List<SportKey> = listOf(
        SportKey("nfl", "football/nfl", "NFL"), SportKey("cfb", "football/college-football", "College Football"),
        SportKey("nba", "basketball/nba", "NBA"), SportKey("mlb", "baseball/mlb", "MLB"),
        SportKey("nhl", "hockey/nhl", "NHL"), SportKey("mls", "soccer/usa.1", "MLS"),
        SportKey("epl", "soccer/eng.1", "Premier League"), SportKey("ufc", "mma/ufc", "UFC"),
    )

    /** The leagues of the setup picker: (badge, label). */
    @JvmField
    val leagues: List<n2.g> = leagueKeys.map { n2.g(it.badge, it.leagueLabel) }

    /** The ESPN scoreboard paths of each league group. */
    @JvmField
    val leaguePaths: Map<ChannelGroup, List<String>> = leagueKeys.associate { ChannelGroup(it.badge) to listOf(it.league) }

    /** [url] of the sports site API, on the base the `nova.sports.url` setting names when it is set. */
    @JvmStatic
    fun api(url: String): String =
        System.getProperty("nova.sports.url")?.let { url.replace("https://site.api.espn.com/apis/site/v2/sports/", it) } ?: url

    /** The genres of the setup picker: (id, label). */
    @JvmStatic
    fun genres(): List<n2.g> = LeagueCatalog.genres.map { n2.g(it.id, it.name) }

    /** The teams of each league (by badge) loaded so far; screens that read them follow it. */
    private val loadedTeams = mutableStateMapOf<String, List<TeamEntry>>()

    /** Loads the teams of the league [badge] (TeamFetcher) for the teams step and the team grids. */
    suspend fun loadTeams(badge: String) {
        val league = leagueKeys.firstOrNull { it.badge == badge } ?: return
        loadedTeams[badge] = TeamFetcher().fetchTeams(league)
    }

    @JvmStatic
    fun loadedTeams(badge: String): List<TeamEntry> = loadedTeams[badge].orEmpty()

    /** The teams of the leagues [badges] and of the [followed] teams' leagues, loading those not loaded yet. */
    suspend fun teamsOf(badges: Collection<*>, followed: List<StringPair>): List<TeamEntry> =
        leagueKeys.filter { key -> key.badge in badges || followed.any { it.first == key.league } }.flatMap { key ->
            if (loadedTeams(key.badge).isEmpty()) loadTeams(key.badge)
            loadedTeams(key.badge)
        }

    /** The name of the team [id] of the league [league] (its path) among the teams loaded, else [id]. */
    @JvmStatic
    fun teamName(league: String, id: String): String =
        loadedTeams.values.flatten().firstOrNull { it.team.league == league && it.team.teamId == id }?.team?.name ?: id

    /** The teams of the picked leagues (badges) that TeamFetcher keeps without a download. */
    @JvmStatic
    fun teamsFor(selectedLeagues: Set<*>): ArrayList<TeamEntry> =
        leagueKeys.filter { it.badge in selectedLeagues }.flatMapTo(ArrayList()) { TeamFetcher().cachedTeams(it) }

    /** The event cards to show when the events feed has none for a TheSportsDB league (4443 UFC, 4445 boxing): that league's upcoming events. */
    @JvmStatic
    fun fallbackEntries(leagueId: Int): List<RaceEntry> = events("?league=$leagueId").map { RaceEntry(it.title, it.startTime, it.imageUrl) }

    /**
     * The events feed's answer to [query] (sport, title, start time and image of each event), at the
     * address of the nova.events.url setting; the app carries none, and without it or an answer there are none.
     */
    @JvmStatic
    fun events(query: String): List<RawEvent> = System.getProperty("nova.events.url")?.let { base ->
        runCatching {
            val list = org.json.JSONArray(HttpText.fetch(base + query))
            List(list.length()) { i ->
                list.getJSONObject(i).let { RawEvent(it.optString("sport"), it.optString("title"), it.optLong("start").takeIf { t -> t > 0 }, it.optString("image").ifBlank { null }) }
            }
        }.getOrNull()
    }.orEmpty()

    /** The games of an ESPN `…/scoreboard` answer, as events of league [key]. */
    @JvmStatic
    fun parseScoreboard(json: String, key: String): Collection<EventItem> {
        val league = leagueKeys.firstOrNull { it.badge == key }
        val dates = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val events = JSONObject(json).optJSONArray("events") ?: return emptyList()
        val out = ArrayList<EventItem>(events.length())
        for (i in 0 until events.length()) {
            val event = events.optJSONObject(i) ?: continue
            val competition = event.optJSONArray("competitions")?.optJSONObject(0) ?: continue
            val competitors = competition.optJSONArray("competitors") ?: continue
            var home: JSONObject? = null
            var away: JSONObject? = null
            for (c in 0 until competitors.length()) {
                val side = competitors.optJSONObject(c) ?: continue
                if (side.optString("homeAway") == "home") home = side else away = side
            }
            if (home == null || away == null) continue
            val status = event.optJSONObject("status") ?: competition.optJSONObject("status")
            val type = status?.optJSONObject("type")
            val situation = competition.optJSONObject("situation")
            val teamOf = { side: JSONObject -> side.optJSONObject("team") ?: JSONObject() }
            out.add(
                EventItem(
                    sport = league?.leagueLabel ?: key.uppercase(Locale.ROOT),
                    homeTeam = teamOf(home).optString("displayName"),
                    awayTeam = teamOf(away).optString("displayName"),
                    homeShortName = teamOf(home).optString("shortDisplayName").ifBlank { null },
                    awayShortName = teamOf(away).optString("shortDisplayName").ifBlank { null },
                    homeScore = home.optString("score").ifBlank { null },
                    awayScore = away.optString("score").ifBlank { null },
                    startTime = runCatching { dates.parse(event.optString("date"))?.time }.getOrNull(),
                    title = event.optString("name"),
                    live = type?.optString("state") == "in",
                    homeLogo = teamOf(home).optString("logo").ifBlank { null },
                    awayLogo = teamOf(away).optString("logo").ifBlank { null },
                    status = type?.optString("shortDetail").orEmpty(),
                    league = league?.leagueLabel.orEmpty(),
                    id = event.optString("id").ifBlank { null },
                    clock = status?.optString("displayClock")?.ifBlank { null },
                    leaguePath = league?.league,
                    possessionTeam = situation?.optString("possession")?.ifBlank { null },
                    isRedZone = situation?.optBoolean("isRedZone") == true,
                    downAndDistance = situation?.optString("downDistanceText")?.ifBlank { null },
                ),
            )
        }
        return out
    }
}

/** The details of [game] from the sports site's summary of it; null when it has none or it cannot be read. */
fun fetchSummary(game: EventItem): MatchDetails? {
    val path = game.leaguePath ?: return null
    val id = game.id ?: return null
    return runCatching { parseSummary(HttpText.fetch(SportsCatalog.api("https://site.api.espn.com/apis/site/v2/sports/$path/summary?event=$id"))) }.getOrNull()
}

/** The details of a game from its `…/summary?event=` answer. */
fun parseSummary(json: String): MatchDetails {
    val root = JSONObject(json)
    fun JSONObject.list(name: String): List<JSONObject> =
        optJSONArray(name)?.let { array -> (0 until array.length()).mapNotNull { array.optJSONObject(it) } }.orEmpty()
    fun JSONObject.strings(name: String): List<String> =
        optJSONArray(name)?.let { array -> (0 until array.length()).map { array.optString(it) } }.orEmpty()
    fun JSONObject.teamName(): String = optJSONObject("team")?.optString("displayName").orEmpty()
    fun JSONObject.athlete(): String = optJSONObject("athlete")?.optString("displayName").orEmpty()
    val pick = root.list("pickcenter").firstOrNull()
    val odds = pick?.optString("details")?.ifBlank { null }?.let { line ->
        LineupModel(listOfNotNull(pick.optString("overUnder").ifBlank { null }?.let { "O/U $it" }), line)
    }
    val curve = root.list("winprobability").map { it.optDouble("homeWinPercentage") }
    return MatchDetails(
        odds = odds,
        winProbability = curve.lastOrNull(),
        winCurve = curve,
        highlights = root.list("videos").mapNotNull { video ->
            video.optJSONObject("links")?.optJSONObject("source")?.optString("href")?.ifBlank { null }
                ?.let { HighlightClip(video.optString("id"), video.optString("headline"), it) }
        },
        leaders = root.list("leaders").flatMap { team ->
            team.list("leaders").mapNotNull { category ->
                category.list("leaders").firstOrNull()?.let { "${it.athlete()} · ${category.optString("displayName")} · ${it.optString("displayValue")}" }
            }
        },
        boxScores = root.optJSONObject("boxscore")?.list("players").orEmpty().map { team ->
            BoxScore(team.optJSONObject("team")?.optString("id").orEmpty(), team.teamName(), team.list("statistics").map { group ->
                StatGroup(group.optString("name"), group.optString("text").ifBlank { group.optString("name") }, group.strings("labels"),
                    group.list("athletes").map { listOf(it.athlete()) + it.strings("stats") })
            })
        },
        injuries = root.list("injuries").flatMap { team ->
            team.list("injuries").map { Injury(it.optJSONObject("athlete")?.optString("id").orEmpty(), team.teamName(), it.athlete(), it.optString("status")) }
        },
        plays = root.list("plays").map { play ->
            Play(play.optString("id"), play.optString("text"),
                "Q${play.optJSONObject("period")?.optInt("number")} ${play.optJSONObject("clock")?.optString("displayValue").orEmpty()}")
        },
        news = root.optJSONObject("news")?.list("articles").orEmpty().map {
            NewsRecord(it.optString("headline"), it.optJSONObject("links")?.optJSONObject("web")?.optString("href")?.ifBlank { null })
        },
        lineup = Lineup(root.list("rosters").flatMap { team ->
            team.list("roster").map {
                LineupEntry(team.teamName(), it.athlete(), it.optJSONObject("position")?.optString("abbreviation").orEmpty(), it.optString("jersey"), it.optBoolean("starter"))
            }
        }),
    )
}

/** The sport chips of the home screen and the genre chips of setup. */
object LeagueCatalog {
    @JvmField
    val chips: List<Chip> = SportsCatalog.sports.map { Chip(it.key, it.name) }

    @JvmField
    val genres: List<Chip> = listOf(
        Chip("news", "News"), Chip("movies", "Movies"), Chip("kids", "Kids"), Chip("music", "Music"),
        Chip("docs", "Documentaries"), Chip("sports", "Sports"),
    )

    /** Whether [name] mentions one of the [picked] chips (by id or name). */
    @JvmStatic
    fun matchesPickedChip(name: String, picked: Set<*>, chips: List<Chip>): Boolean {
        val lower = name.lowercase(Locale.ROOT)
        return chips.any { it.id in picked && (lower.contains(it.id) || lower.contains(it.name.lowercase(Locale.ROOT))) }
    }
}

/** The league of a sports channel: the first league label or sport its name or group mentions, else its group. */
fun leagueOf(channelName: String, groupName: String): Chip {
    val text = "$channelName $groupName".lowercase(Locale.ROOT)
    return SportsCatalog.leagues.firstOrNull { text.contains((it.e as String).lowercase(Locale.ROOT)) }
        ?.let { Chip(it.d as String, it.e as String) }
        ?: LeagueCatalog.chips.firstOrNull { text.contains(it.id) || text.contains(it.name.lowercase(Locale.ROOT)) }
        ?: Chip(groupName, LocaleCodes.displayName(groupName) ?: groupName)
}

/** The Wi-Fi link of this device, or null when it is not on Wi-Fi. */
class WifiInfo(@JvmField val linkSpeedMbps: Int, @JvmField val is5GHz: Boolean?)

@Suppress("DEPRECATION")
fun readWifiInfo(context: Context): WifiInfo? {
    val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return null
    val info = manager.connectionInfo ?: return null
    if (info.networkId == -1) return null
    val frequency = info.frequency
    return WifiInfo(info.linkSpeed, if (frequency > 0) frequency > 4900 else null)
}
