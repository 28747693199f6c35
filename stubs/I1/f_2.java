// Stand-in for Coil's DataSource under its R8 name (I1.f_2).
package I1;

public enum f_2 {
    MEMORY_CACHE, MEMORY, DISK, NETWORK
}
