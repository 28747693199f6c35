// Stand-in for an R8-merged holder of statics (K2.l_2): kotlin.ranges coerceAtLeast (q) and coerceIn
// (t); from Compose, Dialog (a), a dialog node of the renderer, and scale (W), which it does not keep.
package K2;

public final class l_2 {
    private l_2() {
    }

    public static long q(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static float t(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, V0.r_2 properties, kotlin.jvm.functions.Function2 content,
                         Object composer, int changed) {
        renderer.UiKt.DialogNode(onDismissRequest, content, L.p_2.unwrap(composer), 0);
    }

    public static renderer.AnyModifier W(androidx.compose.ui.Modifier modifier, float scale) {
        return renderer.Layouts.of(modifier);
    }
}
