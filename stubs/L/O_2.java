// Stand-in for androidx.compose.runtime.Invalidation under its R8 name (L.O_2): b is the slot
// location the composer sorts invalidations by.
package L;

public final class O_2 {
    public int b;
}
