// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its R8 name (w0.f_2): b (and
// a()) make a layout node of the headless renderer; c (and d()) set its modifier, e its measure
// policy; d (locals) and f (key hash) have nothing to set.
package w0;

import renderer.Node;

public final class f_2 {
    public static final f_2 INSTANCE = new f_2();
    public static final k_2 b = () -> new Node("layout");
    public static final e_2 c = (node, value) -> {
        ((Node) node).setModifier((androidx.compose.ui.Modifier) value);
        return kotlin.Unit.INSTANCE;
    };
    public static final e_2 d = (node, value) -> kotlin.Unit.INSTANCE;
    public static final e_2 e = (node, value) -> {
        ((Node) node).policy = value;
        return kotlin.Unit.INSTANCE;
    };
    public static final e_2 f = (node, value) -> kotlin.Unit.INSTANCE;

    private f_2() {
    }

    public static k_2 a() {
        return b;
    }

    public static e_2 d() {
        return c;
    }
}
