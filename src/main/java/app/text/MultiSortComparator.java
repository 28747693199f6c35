package app.text;

import L.O_2;

import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import java.util.Comparator;

import x0.E_2;

/**
 * A single comparator type whose ordering is chosen by sortKind. An unknown kind falls through to
 * the default delegate.
 */
public final class MultiSortComparator implements Comparator {
    public final int sortKind;

    public MultiSortComparator(int i) {
        this.sortKind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortKind) {
            case 0:
                n2.g itemEntry = (n2.g) obj;
                n2.g itemEntry2 = (n2.g) obj2;
                // Orders by the difference e minus d. For example (d=2, e=7) gives 5 and (d=1,
                // e=3) gives 2, so the first sorts after the second.
                return ((Number) itemEntry.e).intValue() - ((Number) itemEntry.d).intValue()
                        - (((Number) itemEntry2.e).intValue() - ((Number) itemEntry2.d).intValue());
            case 1:
                O_2 cacheKeyEntry = (O_2) obj;
                O_2 cacheKeyEntry2 = (O_2) obj2;
                return C2.k_2.f(cacheKeyEntry.b, cacheKeyEntry2.b);
            case 2:
                CacheSpan cacheSpan = (CacheSpan) obj;
                CacheSpan cacheSpan2 = (CacheSpan) obj2;
                return cacheSpan.lastTouchTimestamp == cacheSpan2.lastTouchTimestamp ? cacheSpan.compareTo(cacheSpan2) : cacheSpan.lastTouchTimestamp < cacheSpan2.lastTouchTimestamp ? -1 : 1;
            case 3:
                return HlsMediaPlaylist.Interstitial.a((HlsMediaPlaylist.ClientDefinedAttribute) obj,
                        (HlsMediaPlaylist.ClientDefinedAttribute) obj2);
            case 4:
                return SlowMotionData.Segment.BY_START_THEN_END_THEN_DIVISOR.compare((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 5:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays always come first, so {1} sorts before {0, 0} regardless of
                // content.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i = 0; i < bArr.length; i++) {
                    byte b = bArr[i];
                    byte b2 = bArr2[i];
                    if (b != b2) {
                        // Bytes compare as signed values, so 0x7F sorts after (byte) 0x80.
                        return b - b2;
                    }
                }
                return 0;
            case 6:
                w0.B_2 mediaTrack = (w0.B_2) obj;
                w0.B_2 mediaTrack2 = (w0.B_2) obj2;
                float f = mediaTrack.A.r.A;
                float f2 = mediaTrack2.A.r.A;
                // Equal float values fall back to comparing t(). Unequal ones use Float.compare,
                // which also orders NaN.
                return f == f2 ? C2.k_2.f(mediaTrack.t(), mediaTrack2.t()) : Float.compare(f, f2);
            default:
                return ((Number) E_2.f.e(obj, obj2)).intValue();
        }
    }
}
