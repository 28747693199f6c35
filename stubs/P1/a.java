// Stand-in for Coil's MemoryCache.Builder under its R8 name (P1.a): a() is build. The headless
// renderer loads no images (see app.nova), so it builds no memory cache (the loader's null).
package P1;

public final class a {
    public a(android.content.Context context) {
    }

    public final Object a() {
        return null;
    }
}
