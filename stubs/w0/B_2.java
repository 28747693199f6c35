// Stand-in for androidx.compose.ui.node.LayoutNode under its R8 name (w0.B_2): O is its z-order
// comparator (MultiSortComparator kind 6: the z-index A.r.A, then the place order t()). The
// renderer keeps no layout nodes or z-order: every node has z-index 0 and is not placed.
package w0;

import java.util.Comparator;

public class B_2 {
    public static final Comparator O = new app.text.MultiSortComparator(6);

    /** The layout delegate: r is its measure pass delegate, whose A is the z-index. */
    public final LayoutDelegate A = new LayoutDelegate();

    /** The place order; Integer.MAX_VALUE when not placed. */
    public int t() {
        return Integer.MAX_VALUE;
    }

    public static final class LayoutDelegate {
        public final MeasurePassDelegate r = new MeasurePassDelegate();
    }

    public static final class MeasurePassDelegate {
        public float A;
    }
}
