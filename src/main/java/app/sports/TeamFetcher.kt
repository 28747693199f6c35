/*
 * Builds a sorted list of active teams for a SportKey. For the "cfb" badge only, fetchTeams first
 * reads cachedTeams on the IO dispatcher and returns that list when it is non-empty. Otherwise it
 * requests the teams endpoint through HttpText, with the URL passed through SportsCatalog.api,
 * walks sports[0].leagues[*].teams[*].team, and turns each usable object into a TeamEntry.
 */
package app.sports

import app.net.HttpText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Loads the team list for a sport. For "cfb" a background lookup is tried first; otherwise, or when
// it yields nothing, the ESPN teams endpoint is parsed. Any failure there gives an empty list.
class TeamFetcher {
    suspend fun fetchTeams(sport: SportKey): List<TeamEntry> {
        if (sport.badge == "cfb") {
            // An empty cached list falls through to the network request rather than being
            // returned.
            withContext(Dispatchers.IO) { cachedTeams(sport) }
                .takeIf { it.isNotEmpty() }
                ?.let { return it }
        }
        return try {
            val json = HttpText.fetchText(SportsCatalog.api("https://site.api.espn.com/apis/site/v2/sports/${sport.league}/teams?limit=200"))
            val teams = ArrayList<TeamEntry>()
            val sportsArr = JSONObject(json).optJSONArray("sports")
            // Only the first element of sports is read, but every league inside it is visited.
            val leagueArr = sportsArr?.optJSONObject(0)?.optJSONArray("leagues")
            if (leagueArr != null) {
                for (li in 0 until leagueArr.length()) {
                    val teamsArr = leagueArr.optJSONObject(li)?.optJSONArray("teams") ?: continue
                    for (ti in 0 until teamsArr.length()) {
                        val teamObj = teamsArr.optJSONObject(ti)?.optJSONObject("team") ?: continue
                        val teamId = teamObj.optString("id")
                        // A team with no isActive field counts as active, so only an explicit
                        // false or a blank id drops it.
                        if (teamId.isBlank() || !teamObj.optBoolean("isActive", true)) continue
                        // The logo is the href of the first logos entry and, like color, becomes
                        // null when blank; the last two TeamEntry arguments are always empty
                        // strings.
                        teams.add(
                            TeamEntry(
                                TeamInfo(
                                    badge = sport.badge,
                                    league = sport.league,
                                    leagueLabel = sport.leagueLabel,
                                    teamId = teamId,
                                    name = teamObj.optString("displayName"),
                                    abbr = teamObj.optString("abbreviation"),
                                    logoUrl = teamObj.optJSONArray("logos")?.optJSONObject(0)
                                        ?.optString("href").takeIf { logo -> !logo.isNullOrBlank() },
                                    color = teamObj.optString("color").takeIf { c -> c.isNotBlank() },
                                ),
                                teamObj.optString("location"),
                                "",
                                "",
                            ),
                        )
                    }
                }
            }
            teams.sortedWith(SortComparator(8))
        } catch (e: Exception) {
            emptyList()
        }
    }

    /** The teams of [sport] already loaded on the device (SportsCatalog.loadTeams). */
    fun cachedTeams(sport: SportKey): List<TeamEntry> = SportsCatalog.loadedTeams(sport.badge)
}
