package app.catalog

import app.sports.ChannelRef
import app.sports.DetailsLoader
import app.sports.SportsSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a followed item ([ref], picked in a list of follows; ContentLambda kind 1) from the follow
 * service at [source], off the main thread.
 */
class ReferenceLoader(
    private val source: SportsSource,
    private val ref: ChannelRef,
    @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?,
) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { DetailsLoader.load(ref.host, ref.id, source.baseUrl) }
    }
}
