package app.player

/** An empty onDispose: the DisposableEffect result of SelectorLambda kind 12, which has nothing to undo. */
class DisposeAction(@Suppress("UNUSED_PARAMETER") kind: Int) : L.H_2 {
    override fun a() {}
}
