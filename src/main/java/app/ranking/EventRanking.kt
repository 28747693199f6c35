package app.ranking

import app.sports.EventItem

/** How prominent a game is: live games first, then close or red-zone games, then games on a channel. */
object EventRanking {
    @JvmStatic
    fun score(item: EventItem): Int {
        var score = 0
        if (item.live) score += 4
        if (item.isRedZone) score += 2
        if (item.channel != null) score += 1
        return score
    }
}
