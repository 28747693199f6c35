package app.catalog;

import app.image.painter.ImagePainter;

public final class PainterFlowContinuation extends u2.c_2 {

    public Object result;

    public int label;

    public final ImagePainter flow;

    public PainterFlowContinuation(ImagePainter imagePainter, s2.d_2 continuation) {
        super(continuation);
        this.flow = imagePainter;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption. c is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.c(null, this);
    }
}
