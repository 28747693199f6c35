// Stand-in for Compose text's Api34SegmentFinder (H0.b_2): turns a word segment finder into the
// platform's word segment finder over the same text and word iterator.
package H0;

import android.text.SegmentFinder;
import android.text.WordSegmentFinder;
import android.text.method.WordIterator;

public final class b_2 {
    public static final b_2 a = new b_2();

    public final SegmentFinder a(E.w_2 finder) {
        return new WordSegmentFinder(finder.text, (WordIterator) finder.iterator);
    }
}
