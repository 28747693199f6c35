// Stand-in for Coil's Scale under its R8 name (S1.g).
package S1;

public enum g {
    FILL, FIT
}
