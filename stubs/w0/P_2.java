// Stand-in for androidx.compose.ui.node.ModifierNodeElement under its R8 name (w0.P_2).
package w0;

public abstract class P_2 extends renderer.Element {
}
