package app.ui

/**
 * Progress of a catalogue download: what is loading, the share done (null when the size is not
 * known) and the bytes so far. HomeScreen shows the label; the setup screen the share.
 */
open class LoadProgress(@JvmField val label: String, @JvmField val fraction: Float?, @JvmField val completed: Long)
