package app.catalog

import kotlinx.coroutines.CoroutineScope

/**
 * ActionRunner's last kind: the start-up update check, run while no update dialog is open. The
 * update manifest's fetch (TaggedWrapper.fetchUpdateInfo) comes with the self-update; until then
 * it finds nothing.
 */
class StartupCoroutine(@Suppress("UNUSED_PARAMETER") vm: GuideViewModel, @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?) : VmJob() {
    override suspend fun run(scope: CoroutineScope) = Unit
}
