package store

/** A store whose contents are brought up to date from a start index (RefreshLambda runs update(0)). */
interface Store {
    suspend fun update(start: Int)
}
