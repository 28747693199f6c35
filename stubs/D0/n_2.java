// Stand-in for androidx.compose.ui.semantics.SemanticsNode under its R8 name (D0.n_2): c is its
// layout node, g its id. The renderer builds no semantics tree, so none is ever made.
package D0;

public class n_2 {
    public w0.B_2 c;
    public int g;
}
