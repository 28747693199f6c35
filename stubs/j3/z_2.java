// Stand-in for okio.Path under its R8 name (j3.z_2): e is DIRECTORY_SEPARATOR.
package j3;

public final class z_2 {
    public static final String e = okio.Path.DIRECTORY_SEPARATOR;

    private z_2() {
    }
}
