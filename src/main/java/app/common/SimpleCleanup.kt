package app.common

/** An empty onDispose: the DisposableEffect result of UiLambdas kinds 1 and 16, which have nothing to undo. */
class SimpleCleanup(@Suppress("UNUSED_PARAMETER") kind: Int) : L.H_2 {
    override fun a() {}
}
