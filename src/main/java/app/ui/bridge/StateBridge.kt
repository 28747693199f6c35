package app.ui.bridge

/**
 * The DisposableEffect result that ties two states together while a screen shows: kind 2 clears
 * [target] (the selection made on the screen) when the screen goes away.
 */
class StateBridge(private val source: L.b0_2, private val kind: Int, private val target: L.b0_2) : L.H_2 {
    override fun a() {
        if (kind == 2) {
            target.value = null
        }
    }
}
