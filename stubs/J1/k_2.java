// Stand-in for Coil's DiskCache under its R8 name (J1.k_2): the cache in its directory. The headless
// renderer loads no images, so nothing is written to it.
package J1;

public final class k_2 {
    public k_2(okio.Path directory) {
    }
}
