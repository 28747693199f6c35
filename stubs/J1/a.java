// Stand-in for Coil's DiskCache.Builder under its R8 name (J1.a): a is the directory, a() build.
package J1;

public final class a {
    public okio.Path a;

    public final k_2 a() {
        return new k_2(a);
    }
}
