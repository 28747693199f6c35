// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (u2.SuspendLambda), with its readable
// member names.
package u2;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction, s2.Continuation, app.util.coroutines.Continuation {
    private final int arity;

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public abstract s2.Continuation create(Object value, s2.Continuation completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    /**
     * Unlike Kotlin, where create throws unless overridden, this stub always forwards it to the
     * abstract create.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(M2.C_2.receiver(value), (s2.Continuation) s2.d_2.of(completion));
    }
}
