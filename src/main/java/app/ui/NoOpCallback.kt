package app.ui

/** A callback that does nothing, where a screen's callback is not wanted (kinds 12 to 14). */
class NoOpCallback(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
