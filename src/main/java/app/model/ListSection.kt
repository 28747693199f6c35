package app.model

/** A titled list of names, some of which the user may have chosen. */
class ListSection(@JvmField val title: String, @JvmField val items: List<String>)
