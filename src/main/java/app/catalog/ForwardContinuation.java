package app.catalog;

import app.image.painter.FlowForwarder;

public final class ForwardContinuation extends u2.c_2 {

    public Object result;

    public int label;

    public final FlowForwarder flow;

    public ForwardContinuation(FlowForwarder forwarder, s2.d_2 continuation) {
        super(continuation);
        this.flow = forwarder;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption. forward is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.forward(null, this);
    }
}
