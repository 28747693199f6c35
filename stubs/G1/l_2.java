// Stand-in for Coil's RealImageLoader under its R8 name (G1.l_2): its lazy memory cache (c) and its
// components (g; c the keyers as (Keyer, Class) pairs).
package G1;

public final class l_2 {
    public final kotlin.Lazy c;
    public final Components g;

    public l_2(kotlin.Lazy memoryCache, Components components) {
        c = memoryCache;
        g = components;
    }

    public static final class Components {
        public final java.util.List c;

        public Components(java.util.List keyers) {
            c = keyers;
        }
    }
}
