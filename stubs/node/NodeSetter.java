// Stand-in for a ComposeUiNode setter (node.NodeSetter), a Function2 (node, value).
package node;

public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}
