// Stand-in for Coil's EventListener under its R8 name (G1.c_2).
package G1;

public interface c_2 {
}
