// Stand-in for ComposeUiNode.Constructor (node.NodeFactory), a Function0 that makes a layout node.
package node;

public interface NodeFactory extends kotlin.jvm.functions.Function0 {
}
