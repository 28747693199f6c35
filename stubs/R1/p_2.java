// Stand-in for Coil's SuccessResult under its R8 name (R1.p_2).
package R1;

public final class p_2 {
    public p_2(android.graphics.drawable.Drawable drawable, i_2 request, I1.f_2 dataSource, P1.b_2 memoryCacheKey,
               String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
    }
}
