/*
 * Frame for resuming PainterSource.load: q saves the value it is resumed with in result, sets the
 * sign bit of labelBits, then calls load again with null and this frame.
 */
package app.catalog;

import app.image.painter.PainterSource;

public final class FetchContinuation extends u2.c_2 {
    public Object result;

    public FetchContinuation(PainterSource painterSource, s2.d_2 continuation) {
        super(continuation);
        this.source = painterSource;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return source.load(null, this);
    }

    public final PainterSource source;
    public int labelBits;
}
