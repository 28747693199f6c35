// Stand-in for Compose's SelectionAdjustment under its R8 name (F0.F_2).
package F0;

public interface F_2 {
}
