// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (app.util.coroutines.BaseContinuation).
package app.util.coroutines;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
