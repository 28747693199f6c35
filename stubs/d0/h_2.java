// Stand-in for an R8-merged holder of statics (d0.h_2): buildList's createListBuilder (n) and
// build (h), listOf(element) (y); from Compose, border (e), which the renderer does not draw.
package d0;

import java.util.List;

public final class h_2 {
    private h_2() {
    }

    public static p2.b_2 n() {
        return new p2.b_2();
    }

    public static p2.b_2 h(p2.b_2 builder) {
        return builder;
    }

    public static List y(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static renderer.AnyModifier e(androidx.compose.ui.Modifier modifier, float width, long color, Object shape) {
        return renderer.Layouts.of(modifier);
    }
}
