package app.player

/** A track the player offers: its [type] and how much it is preferred ([priority], higher first). */
class TrackOption(@JvmField val type: Type, @JvmField val priority: Int) {
    enum class Type { Video, Audio, Text }
}

/** A choice shown by its [label]. */
class OptionLabel(@JvmField val label: String)
