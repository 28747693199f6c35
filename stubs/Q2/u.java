// Stand-in for kotlinx.coroutines.flow.internal.FlowCoroutine under its R8 name (Q2.u): the scope
// of a flow operator, run in the caller's continuation (uCont) and context.
package Q2;

public final class u implements M2.C_2 {
    public final s2.d_2 uCont;
    private final kotlin.coroutines.CoroutineContext context;

    public u(s2.d_2 uCont, kotlin.coroutines.CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }
}
