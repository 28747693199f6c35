// Stand-in for Coil's Keyer under its R8 name (N1.b_2): a(data, options) is the cache key or null.
package N1;

public interface b_2 {
    String a(Object data, R1.m_2 options);
}
