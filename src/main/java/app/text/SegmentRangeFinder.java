package app.text;

import android.graphics.RectF;
import android.text.SegmentFinder;

public final class SegmentRangeFinder {
    public static final SegmentRangeFinder INSTANCE = new SegmentRangeFinder();

    public final int[] getRangeForRect(LayoutSource layoutSource, RectF rectF, int i, B2.e_2 function2Callback) {
        SegmentFinder segmentFinderA;
        // A value of 1 builds a word-based finder from the layout's word iterator; any other value
        // builds the finder from the text and paint.
        if (i == 1) {
            segmentFinderA = H0.b_2.a.a(new E.w_2(layoutSource.layout.getText(), 3, layoutSource.wordIterator()));
        } else {
            E.s_2.t();
            segmentFinderA = E.s_2.m(E.s_2.l(layoutSource.layout.getText(), layoutSource.paint));
        }
        // The platform returns null when no segment is accepted.
        return layoutSource.layout.getRangeForRect(rectF, segmentFinderA, new SegmentInclusionAdapter(function2Callback));
    }
}
