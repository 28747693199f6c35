package app.catalog

/** Where the player stands; PlayerStopper stops the player once it has [Ended]. */
sealed interface PlayerState

object Idle : PlayerState

object Loading : PlayerState

object Playing : PlayerState

/** The stream ran to its end. */
object Ended : PlayerState

class Error(@JvmField val message: String) : PlayerState
