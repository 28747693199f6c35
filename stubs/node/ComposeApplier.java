// Stand-in for ComposeUiNode.Constructor (node.ComposeApplier), a Function0 that makes a layout node.
package node;

public interface ComposeApplier extends kotlin.jvm.functions.Function0 {
}
