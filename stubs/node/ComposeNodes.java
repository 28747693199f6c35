// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (node.ComposeNodes).
package node;

public final class ComposeNodes {
    public static final w0.f_2 companion = w0.f_2.INSTANCE;

    private ComposeNodes() {
    }
}
