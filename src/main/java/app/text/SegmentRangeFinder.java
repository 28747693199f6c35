package app.text;

import android.graphics.RectF;
import android.text.SegmentFinder;

public final class SegmentRangeFinder {
    public static final SegmentRangeFinder INSTANCE = new SegmentRangeFinder();

    public final int[] getRangeForRect(LayoutSource layoutSource, RectF rectF, int granularity, B2.e_2 inclusion) {
        SegmentFinder segmentFinder;
        // Granularity 1 builds a word-based finder from the layout's word iterator; any other value
        // builds the finder from the text and paint.
        if (granularity == 1) {
            segmentFinder = H0.b_2.a.a(new E.w_2(layoutSource.layout.getText(), 3, layoutSource.wordIterator()));
        } else {
            E.s_2.t();
            segmentFinder = E.s_2.m(E.s_2.l(layoutSource.layout.getText(), layoutSource.paint));
        }
        // The platform returns null when no segment is accepted.
        return layoutSource.layout.getRangeForRect(rectF, segmentFinder, new SegmentInclusionAdapter(inclusion));
    }
}
