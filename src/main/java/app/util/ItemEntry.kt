package app.util

/** A result row of a list: the [channel] it plays on and the [game] it shows (MultiFunction's row keys read them). */
class ItemEntry(@JvmField val channel: Any?, @JvmField val game: Any?)
