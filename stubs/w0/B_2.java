// Stand-in for androidx.compose.ui.node.LayoutNode under its R8 name (w0.B_2): O is its z-order
// comparator. The renderer keeps no layout nodes or z-order, so every two nodes compare equal.
package w0;

import java.util.Comparator;

public class B_2 {
    public static final Comparator O = (a, b) -> 0;
}
