/*
 * One Comparator whose ordering rule is chosen by sortKind at construction. Each kind casts both
 * arguments to its own type, so a comparator must only be used on elements of the type its kind
 * expects. Some kinds compute the order here, and others hand it to an existing comparison in the
 * media or layout libraries. The compare results are ascending in each case.
 */
package app.text;

import L.O_2;

import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import java.util.Comparator;

import x0.E_2;

public final class MultiSortComparator implements Comparator {
    /**
     * Values 0 to 6 choose a rule; any other value uses E_2.f.
     */
    public final int sortKind;

    public MultiSortComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortKind) {
            case 0:
                n2.g pair = (n2.g) obj;
                n2.g pair2 = (n2.g) obj2;
                // Orders pairs by the difference e minus d. For example, a pair with d=2, e=5 (3)
                // against d=1, e=7 (6) gives 3 - 6 = -3, so the first pair sorts earlier.
                return ((Number) pair.e).intValue() - ((Number) pair.d).intValue()
                        - (((Number) pair2.e).intValue() - ((Number) pair2.d).intValue());
            case 1:
                O_2 invalidation = (O_2) obj;
                O_2 invalidation2 = (O_2) obj2;
                // Ascending by the int field b.
                return Integer.compare(invalidation.b, invalidation2.b);
            case 2:
                CacheSpan cacheSpan = (CacheSpan) obj;
                CacheSpan cacheSpan2 = (CacheSpan) obj2;
                // Least recently touched spans come first. Equal timestamps fall back to
                // CacheSpan's own compareTo, so distinct spans with the same time still get a
                // fixed order.
                return cacheSpan.lastTouchTimestamp == cacheSpan2.lastTouchTimestamp ? cacheSpan.compareTo(cacheSpan2) : cacheSpan.lastTouchTimestamp < cacheSpan2.lastTouchTimestamp ? -1 : 1;
            case 3:
                return HlsMediaPlaylist.Interstitial.a((HlsMediaPlaylist.ClientDefinedAttribute) obj,
                        (HlsMediaPlaylist.ClientDefinedAttribute) obj2);
            case 4:
                // Uses the library's segment order: start, then end, then divisor.
                return SlowMotionData.Segment.BY_START_THEN_END_THEN_DIVISOR.compare((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 5:
                byte[] bytes = (byte[]) obj;
                byte[] bytes2 = (byte[]) obj2;
                if (bytes.length != bytes2.length) {
                    // A shorter array sorts first whatever its content.
                    return bytes.length - bytes2.length;
                }
                for (int i = 0; i < bytes.length; i++) {
                    byte b = bytes[i];
                    byte b2 = bytes2[i];
                    if (b != b2) {
                        // Bytes are signed. For example, {5, -1} against {5, 3} returns -1 - 3 =
                        // -4 at index 1, so the first array sorts first.
                        return b - b2;
                    }
                }
                return 0;
            case 6:
                w0.B_2 node = (w0.B_2) obj;
                w0.B_2 node2 = (w0.B_2) obj2;
                float zIndex = node.A.r.A;
                float zIndex2 = node2.A.r.A;
                // Equal z-indexes fall back to the place order t(). Unequal ones use Float.compare,
                // which also orders NaN.
                return zIndex == zIndex2 ? Integer.compare(node.t(), node2.t()) : Float.compare(zIndex, zIndex2);
            default:
                // Unknown kinds delegate to the two-argument function E_2.f and unbox its Number
                // result.
                return ((Number) E_2.f.e(obj, obj2)).intValue();
        }
    }
}
