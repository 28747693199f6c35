// Stand-in for androidx.compose.material3.ProgressIndicatorKt under its R8 name (I.N_2): a is
// CircularProgressIndicator, a progress node of the renderer.
package I;

import androidx.compose.ui.Modifier;

public final class N_2 {
    private N_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer,
                         int changed, int mask) {
        renderer.UiKt.Leaf("progress", null, renderer.Layouts.of(modifier), L.p_2.unwrap(composer), 0);
    }
}
