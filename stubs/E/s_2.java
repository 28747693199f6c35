// Stand-in for Compose text's API-level outline helpers (E.s_2): the platform's grapheme cluster
// segment finder.
package E;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public final class s_2 {
    private s_2() {
    }

    public static void t() {
    }

    public static GraphemeClusterSegmentFinder l(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static SegmentFinder m(Object finder) {
        return (SegmentFinder) finder;
    }
}
