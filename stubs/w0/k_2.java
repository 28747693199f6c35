// Stand-in for ComposeUiNode.Constructor under its R8 name (w0.k_2): makes a layout node.
package w0;

public interface k_2 extends kotlin.jvm.functions.Function0, node.NodeFactory, node.ComposeApplier {
}
