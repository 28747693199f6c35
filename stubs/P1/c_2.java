// Stand-in for Coil's MemoryCache.Value under its R8 name (P1.c_2): the bitmap (a) and its extras (b).
package P1;

public final class c_2 {
    public final android.graphics.Bitmap a;
    public final java.util.Map<String, Object> b;

    public c_2(android.graphics.Bitmap bitmap, java.util.Map<String, Object> extras) {
        a = bitmap;
        b = extras;
    }
}
