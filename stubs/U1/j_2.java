// Stand-in for Coil's SingletonDiskCache under its R8 name (U1.j_2): a is the instance, b the disk
// cache shared by the process.
package U1;

public final class j_2 {
    public static final j_2 a = new j_2();
    public static J1.k_2 b;
}
