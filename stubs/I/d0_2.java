// Stand-in for androidx.compose.material3.TextKt under its R8 name (I.d0_2): b is Text with its 17
// parameters, composer and masks; the renderer keeps the text and the modifier.
package I;

import androidx.compose.ui.Modifier;

public final class d0_2 {
    private d0_2() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                         Object composer, int changed, int changed1, int mask) {
        renderer.UiKt.Leaf("text", text, renderer.Layouts.of(modifier), L.p_2.unwrap(composer), 0);
    }
}
