// Stand-in for Coil's request Options under its R8 name (R1.m_2).
package R1;

public final class m_2 {
}
