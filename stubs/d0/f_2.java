// Stand-in for an R8-merged holder of statics (d0.f_2): compareValues (o) and Image (b), an image
// node of the renderer.
package d0;

public final class f_2 {
    private f_2() {
    }

    public static int o(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) first, (Comparable) second);
    }

    public static void b(e0.g image, androidx.compose.ui.Modifier modifier, Object contentScale, Object composer, int changed,
                         int mask) {
        renderer.UiKt.Leaf("image", null, renderer.Layouts.of(modifier), L.p_2.unwrap(composer), 0);
    }
}
