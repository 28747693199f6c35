// Stand-in for the continuation frame of kotlinx.coroutines.flow.AbstractFlow.collect under its R8
// name (P2.a): the flow (d), the caller's context (e), the safe collector (g), the result (h) and
// the label (j); resuming runs collect again with this frame.
package P2;

public final class a extends u2.c_2 {
    public final f_2 d;
    public final kotlin.coroutines.CoroutineContext e;
    public u2.c_2 g;
    public Object h;
    public int j;

    public a(f_2 flow, s2.d_2 completion) {
        super(completion);
        d = flow;
        e = completion.getContext();
    }

    @Override
    public Object q(Object result) {
        h = result;
        j |= Integer.MIN_VALUE;
        return d.f(null, this);
    }
}
