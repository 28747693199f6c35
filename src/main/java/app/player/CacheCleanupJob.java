/*
 * Runs CacheCleaner.clean() once as a two-argument callback. invoke builds a fresh copy of the job
 * through k, bound to the given scope and continuation, then drives that copy through q with
 * DefaultSentinel.INSTANCE.
 */
package app.player;

import M2.C_2;
import cleanup.CacheCleaner;
import core.DefaultSentinel;
import functions.Function2Callback;
import results.ResultUtils;
import s2.d_2;
import u2.i_2;

public final class CacheCleanupJob extends i_2 implements Function2Callback {
    public Object scope;
    public final CacheCleaner cleaner;

    public CacheCleanupJob(CacheCleaner cleaner, d_2 continuation) {
        super(2, continuation);
        this.cleaner = cleaner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CacheCleanupJob) k((C_2) scope, (d_2) continuation)).q(DefaultSentinel.INSTANCE);
    }

    @Override
    public final d_2 k(Object scope, d_2 continuation) {
        CacheCleanupJob cacheCleanupJob = new CacheCleanupJob(this.cleaner, continuation);
        cacheCleanupJob.scope = scope;
        return cacheCleanupJob;
    }

    @Override
    public final Object q(Object result) {
        // A failed incoming result is rethrown before any cleaning starts.
        ResultUtils.throwIfFailure(result);
        C_2 coroutineScope = (C_2) this.scope;
        // Any Throwable from clean() is caught, so q returns DefaultSentinel.INSTANCE whether or
        // not cleaning succeeds.
        try {
            this.cleaner.clean();
        } catch (Throwable th) {
            ResultUtils.failureOf(th);
        }
        return DefaultSentinel.INSTANCE;
    }
}
