// Stand-in for androidx.compose.foundation.BackgroundKt under its R8 name: background modifiers,
// which return their receiver (the renderer draws no colour).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import renderer.AnyModifier;
import renderer.Layouts;

public final class a {
    private a() {
    }

    public static AnyModifier a(Modifier modifier, Object brush) {
        return Layouts.of(modifier);
    }

    public static AnyModifier b(Modifier modifier, long color, Object shape) {
        return Layouts.of(modifier);
    }

    public static AnyModifier c(Modifier modifier, long color) {
        return Layouts.of(modifier);
    }
}
