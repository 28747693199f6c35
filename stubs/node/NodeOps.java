// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's getters (node.NodeOps).
package node;

public final class NodeOps {
    public static final w0.k_2 CONSTRUCTOR = w0.f_2.b;
    public static final w0.e_2 SET_KEY_HASH = w0.f_2.f;
    public static final w0.e_2 SET_LOCALS = w0.f_2.d;
    public static final w0.e_2 SET_MODIFIER = w0.f_2.c;
    public static final w0.e_2 SET_POLICY = w0.f_2.e;

    private NodeOps() {
    }
}
