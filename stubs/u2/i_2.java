// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name (u2.i_2): a
// SuspendLambda built on the real ContinuationImpl, which runs the coroutine, with the raw function
// types the Java files use; k(value, completion) is create, q(result) is invokeSuspend.
package u2;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction, s2.Continuation, app.util.coroutines.Continuation {
    private final int arity;

    public i_2(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public s2.d_2 k(Object value, s2.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object q(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return k(M2.C_2.receiver(value), s2.d_2.of(completion));
    }
}
