package app.player

/** Streams tried in turn: [fetch] finds the first one from [start] on that answers. */
interface RetrySource {
    suspend fun fetch(start: Int): Any?
}
