/*
 * Passes one channel and its EPG entry to a suspending callback and waits for that callback to
 * return.
 */
package app.player

import app.sports.Channel
import app.sports.EpgEntry

private class ItemUpdater(
    private val coordinator: suspend (Channel, EpgEntry) -> Unit,
    private val item: Channel,
    private val settings: EpgEntry,
) {
    suspend fun run() {
        coordinator(item, settings)
    }
}
