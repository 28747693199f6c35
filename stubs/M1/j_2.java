// Stand-in for Coil's RealInterceptorChain under its R8 name (M1.j_2): g is isPlaceholderCached.
package M1;

public final class j_2 {
    public final boolean g;

    public j_2(boolean isPlaceholderCached) {
        g = isPlaceholderCached;
    }
}
