// Stand-in for androidx.compose.foundation.layout.BoxKt under its R8 name (w.l_2): a is Box(modifier)
// with no content, e the box measure policy.
package w;

public final class l_2 {
    private l_2() {
    }

    public static void a(androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        renderer.UiKt.Leaf("box", null, modifier, L.p_2.unwrap(composer), 0);
    }

    public static renderer.Layouts e(Object alignment, boolean propagateMinConstraints) {
        return renderer.Layouts.BOX;
    }
}
