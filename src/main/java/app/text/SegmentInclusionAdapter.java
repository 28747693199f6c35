/*
 * Adapts a two-argument function B2.e_2 to Layout.TextInclusionStrategy. Layout asks the function,
 * with a segment's bounds and the area, whether that segment counts as inside, and the result is
 * unboxed to boolean.
 */
package app.text;

import android.graphics.RectF;
import android.text.Layout;

public final class SegmentInclusionAdapter implements Layout.TextInclusionStrategy {
    public final B2.e_2 inclusion;

    public SegmentInclusionAdapter(B2.e_2 inclusion) {
        this.inclusion = inclusion;
    }

    @Override
    public final boolean isSegmentInside(RectF segmentBounds, RectF area) {
        return (boolean) this.inclusion.e(segmentBounds, area);
    }
}
