// Stand-in for the semantics node comparator of androidx.compose.ui.platform under its R8 name
// (x0.E_2): f orders two nodes by their semantics. The renderer keeps no semantics, so every two
// nodes compare equal.
package x0;

public final class E_2 {
    public static final B2.e_2 f = (a, b) -> 0;
}
