package app.player

import app.sports.Movie
import app.sports.Series

/** What is chosen to play: a [movie], or else a [series]; SelectorLambda kind 3 keys it. */
data class PlaybackSelection(@JvmField val movie: Movie?, @JvmField val series: Series?)
