// Stand-in for Coil's DiskLruCache under its R8 name (J1.h_2): e(key) is get, a snapshot or null.
// The headless renderer keeps no image disk cache.
package J1;

public final class h_2 {
    public Object e(String key) {
        return null;
    }
}
