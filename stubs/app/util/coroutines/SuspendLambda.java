// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (app.util.coroutines.SuspendLambda).
package app.util.coroutines;

/**
 * This class has no toString override, unlike Kotlin's SuspendLambda, which renders the lambda's
 * text when completion is null.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction, Continuation {
    private final int arity;

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public abstract Continuation create(Object value, Continuation completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(M2.C_2.receiver(value), (Continuation) s2.d_2.of(completion));
    }
}
