package app.player

import kotlinx.coroutines.CoroutineScope
import store.Store

// Suspending body that runs the store's update with an argument of 0.
internal class RefreshLambda(private val source: Store) {
    /**
     * Operator form lets callers invoke an instance directly, as refresh(scope).
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        source.update(0)
    }
}
