/*
 * Forwards the collector's suspension signal unchanged. When the inner collect returns
 * COROUTINE_SUSPENDED, that marker goes back to the caller so the coroutine suspends, and any
 * other return completes with n2.n_2.a.
 */
package app.catalog;

import app.image.painter.FlowForwarder;
import app.sports.SportsFlow;

/**
 * Collects the flow through a FlowForwarder wrapper. The two kinds differ only in the int given to
 * that wrapper.
 */
public final class SuspendingFlowAdapter implements P2.f_2 {
    public final int kind;
    public final SportsFlow flow;

    public SuspendingFlowAdapter(SportsFlow sportsFlow, int kind) {
        this.kind = kind;
        this.flow = sportsFlow;
    }

    @Override
    public final Object f(P2.g collector, s2.d_2 continuation) {
        n2.n_2 defaultSentinel = n2.n_2.a;
        switch (this.kind) {
            case 0:
                Object collected = this.flow.f(new FlowForwarder(collector, 5), continuation);
                // Comparing by identity with the suspension marker is what lets a suspended
                // collect resume later rather than being reported as finished.
                if (collected == t2.a.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return defaultSentinel;
            default:
                Object collectedOther = this.flow.f(new FlowForwarder(collector, 6), continuation);
                if (collectedOther == t2.a.COROUTINE_SUSPENDED) {
                    return collectedOther;
                }
                return defaultSentinel;
        }
    }
}
