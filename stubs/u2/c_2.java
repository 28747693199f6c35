// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name (u2.c_2): the
// real class runs the state machine; q(result) is invokeSuspend, r() releaseIntercepted().
package u2;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements s2.Continuation, app.util.coroutines.Continuation {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }

    public final void r() {
        releaseIntercepted();
    }
}
