// Stand-in for Coil's DiskLruCache.Editor under its R8 name (J1.c_2): its cache (d), its entry (b);
// d(success) completes the edit.
package J1;

public final class c_2 {
    public final h_2 d;
    public final d_2 b;

    public c_2(h_2 cache, d_2 entry) {
        d = cache;
        b = entry;
    }

    public void d(boolean success) {
    }
}
