// Stand-in for androidx.compose.foundation.layout.SizeKt under its R8 name: c is FillWholeMaxSize;
// the size modifiers return their receiver (the renderer keeps no size).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import renderer.AnyModifier;
import renderer.Layouts;

public final class c_2 {
    /**
     * Keeps only the fraction, while Compose's FillElement also records which directions it fills.
     */
    public static final FillElement c = new FillElement(1f);

    private c_2() {
    }

    public static AnyModifier b(Modifier modifier, float fraction) {
        return Layouts.of(modifier);
    }

    public static AnyModifier c(Modifier modifier) {
        return Layouts.of(modifier);
    }

    public static AnyModifier d(Modifier modifier) {
        return Layouts.of(modifier);
    }

    public static AnyModifier e(Modifier modifier, float fraction) {
        return Layouts.of(modifier);
    }

    public static AnyModifier f(Modifier modifier) {
        return Layouts.of(modifier);
    }

    public static AnyModifier g(Modifier modifier, float height) {
        return Layouts.of(modifier);
    }

    public static AnyModifier k(Modifier modifier, float size) {
        return Layouts.of(modifier);
    }

    public static AnyModifier n(Modifier modifier, float width) {
        return Layouts.of(modifier);
    }

    public static AnyModifier o(Modifier modifier, float width) {
        return Layouts.of(modifier);
    }
}
