package model

import app.sports.HighlightClip
import app.sports.LineupModel
import app.sports.NewsRecord

/**
 * What a game's summary holds beyond its score: the betting line, the home side's win probability
 * (now and over the game), highlight clips, stat leaders, a box score per team, injuries, plays,
 * news and the lineups.
 */
class MatchDetails(
    @JvmField val odds: LineupModel?,
    @JvmField val winProbability: Double?,
    @JvmField val winCurve: List<Double>,
    @JvmField val highlights: List<HighlightClip>,
    @JvmField val leaders: List<String>,
    @JvmField val boxScores: List<BoxScore>,
    @JvmField val injuries: List<Injury>,
    @JvmField val plays: List<Play>,
    @JvmField val news: List<NewsRecord>,
    @JvmField val lineup: Lineup,
)

/** A team's box score: its player stat groups (passing, rushing ...). */
class BoxScore(@JvmField val id: String, @JvmField val team: String, @JvmField val statGroups: List<StatGroup>)

/** One stat group of a box score: its column labels and a row per player (name, then the stats). */
class StatGroup(@JvmField val id: String, @JvmField val title: String, @JvmField val labels: List<String>, @JvmField val rows: List<List<String>>)

class Injury(@JvmField val id: String, @JvmField val team: String, @JvmField val name: String, @JvmField val status: String)

/** A play of the play-by-play, with its period and game clock. */
class Play(@JvmField val id: String, @JvmField val text: String, @JvmField val clock: String)

/** The players of both teams. */
class Lineup(@JvmField val entries: List<LineupEntry>)

class LineupEntry(@JvmField val team: String, @JvmField val name: String, @JvmField val position: String, @JvmField val jersey: String, @JvmField val starter: Boolean)

/** Lazy-list keys of the game details by kind: 3 a play (its id). */
class KeyFunctions(@Suppress("UNUSED_PARAMETER") kind: Int) : B2.c_2 {
    override fun invoke(item: Any?): Any? = "play-" + (item as Play).id
}
