package app.player

/** The settings' channel defaults; a reset reads them and keeps the app's own. */
object ChannelDefaults {
    @JvmField val entries: List<Any> = emptyList()
}
