/*
 * Coroutine body that calls release() on a captured Releasable. create makes a fresh copy bound to
 * the given continuation and records the coroutine scope. invoke builds that copy and runs
 * invokeSuspend on it at once with Unit, so the release happens before invoke returns Unit.
 */
package app.player;

import B2.Function2;
import M2.CoroutineScope;
import c0.Releasable;
import d0.ResultKt;
import n2.Unit;
import s2.Continuation;
import u2.SuspendLambda;

public final class ReleaseSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Set only by create, so it stays null on instances made directly through the constructor.
     */
    public Object capturedScope;
    public final Releasable resource;

    public ReleaseSuspendLambda(Releasable resource, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, continuation);
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReleaseSuspendLambda lambda = (ReleaseSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ReleaseSuspendLambda lambda = new ReleaseSuspendLambda(resource, continuation);
        lambda.capturedScope = scope;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any release is attempted.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.capturedScope;
        Releasable resource = this.resource;
        // Failures while releasing are captured and ignored
        try {
            resource.release();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        return Unit.INSTANCE;
    }
}
