// Stand-in for an R8-merged holder of statics (d0.j_2): LazyVerticalGrid (b) and Size(width, height) (c).
package d0;

public final class j_2 {
    private j_2() {
    }

    /**
     * Unlike Compose's LazyVerticalGrid, this stub ignores columns, state, padding, arrangements
     * and scroll settings.
     */
    public static void b(Object columns, androidx.compose.ui.Modifier modifier, Object state, Object contentPadding,
                         boolean reverseLayout, Object verticalArrangement, Object horizontalArrangement, Object flingBehavior,
                         boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, Object composer, int changed,
                         int mask) {
        renderer.UiKt.LazyNode("lazygrid", renderer.Layouts.of(modifier), content, L.p_2.unwrap(composer), 0);
    }

    public static long c(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
