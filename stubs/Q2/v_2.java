// Stand-in for the block of a kotlinx channel-flow operator under its R8 name (Q2.v_2): it collects
// the source flow into the collector.
package Q2;

public final class v_2 implements B2.e_2 {
    private final P2.p_2 flow;
    private final P2.g collector;

    public v_2(P2.p_2 flow, P2.g collector, s2.d_2 continuation) {
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return flow.f(collector, (s2.d_2) continuation);
    }
}
