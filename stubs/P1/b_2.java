// Stand-in for Coil's MemoryCache.Key under its R8 name (P1.b_2): the key and its extras (e).
package P1;

public final class b_2 {
    public final java.util.Map e;

    public b_2(String key, java.util.Map extras) {
        e = extras;
    }
}
