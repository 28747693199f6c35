// Stand-in for Coil's DiskLruCache.Entry under its R8 name (J1.d_2): a is its key.
package J1;

public final class d_2 {
    public final String a;

    public d_2(String key) {
        a = key;
    }
}
