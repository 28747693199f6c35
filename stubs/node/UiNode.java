// Stand-in for androidx.compose.ui.node.ComposeUiNode (node.UiNode).
package node;

public final class UiNode {
    public static final w0.f_2 COMPANION = w0.f_2.INSTANCE;

    private UiNode() {
    }
}
