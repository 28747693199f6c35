// Stand-in for androidx.compose.foundation.FocusableKt under its R8 name: a(modifier, enabled,
// interactionSource) is focusable; the field a is the start of focusGroup.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import renderer.AnyModifier;
import renderer.Focusable;

public final class f_2 {
    public static final Focusable a = new Focusable(true, true);

    private f_2() {
    }

    public static AnyModifier a(Modifier modifier, boolean enabled, Object interactionSource) {
        return renderer.Layouts.of(modifier).then(new Focusable(enabled, false));
    }
}
