// Stand-in for Coil's RealMemoryCache under its R8 name (P1.d_2): the strong (a) and weak (b) caches.
package P1;

public final class d_2 {
    public final i_2 a;
    public final j_2 b;

    public d_2(i_2 strong, j_2 weak) {
        a = strong;
        b = weak;
    }
}
