package app.ui.bridge

import app.catalog.GuideViewModel

/** A DisposableEffect result picked by kind; kind 3 ends the view model's current channel when the screen goes away. */
class BridgeDisposable(private val kind: Int, private val target: Any) : L.H_2 {
    override fun a() {
        if (kind == 3) {
            (target as GuideViewModel).clearCurrentChannel()
        }
    }
}
