package app.sports;

/** A flow of the sports values of the flow it wraps; SuspendingFlowAdapter collects it. */
public final class SportsFlow implements P2.f_2 {
    public final kotlinx.coroutines.flow.Flow upstream;

    public SportsFlow(kotlinx.coroutines.flow.Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object f(P2.g collector, s2.d_2 continuation) {
        return upstream.collect(collector, continuation);
    }
}
