// Stand-in for a ComposeUiNode setter under its R8 name (w0.e_2): (node, value).
package w0;

public interface e_2 extends node.NodeSetter {
}
