// Stand-in for Coil's RealDiskCache.RealSnapshot under its R8 name (J1.j_2).
package J1;

public final class j_2 {
    public j_2(Object snapshot) {
    }
}
