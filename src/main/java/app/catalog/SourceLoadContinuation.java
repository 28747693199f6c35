/*
 * q saves each resumed value in result, sets the sign bit of labelBits while keeping its lower
 * bits, and calls PainterSource.load again with null and this frame.
 */
package app.catalog;

import app.image.painter.PainterSource;

public final class SourceLoadContinuation extends u2.c_2 {
    @Override
    public final Object q(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return source.load(null, this);
    }

    public final PainterSource source;
    public Object result;
    public int labelBits;

    public SourceLoadContinuation(PainterSource painterSource, s2.d_2 continuation) {
        super(continuation);
        this.source = painterSource;
    }
}
