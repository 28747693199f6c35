// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's getters (node.NodeSetters).
package node;

public final class NodeSetters {
    public static final w0.k_2 constructor = w0.f_2.b;
    public static final w0.k_2 factory = w0.f_2.b;
    public static final w0.e_2 setCompositeKeyHash = w0.f_2.f;
    public static final w0.e_2 setLocalMap = w0.f_2.d;
    public static final w0.e_2 setLocals = w0.f_2.d;
    public static final w0.e_2 setMeasurePolicy = w0.f_2.e;
    public static final w0.e_2 setModifier = w0.f_2.c;

    private NodeSetters() {
    }
}
