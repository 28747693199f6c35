// Stand-in for androidx.compose.ui.node.ComposeUiNode under its R8 name (w0.g): c is its Companion.
package w0;

public interface g {
    f_2 c = f_2.INSTANCE;
}
