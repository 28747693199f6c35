// Stand-in for androidx.compose.foundation.layout.PaddingKt (and AspectRatioKt) under its R8 name:
// padding values, and padding and aspect-ratio modifiers that return their receiver.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import renderer.AnyModifier;
import renderer.Layouts;

public final class a {
    private a() {
    }

    public static w.C_2 c(float horizontal, float vertical, int unused, int mask) {
        return new w.C_2(horizontal, vertical, horizontal, vertical);
    }

    /**
     * The ratio is not checked, while Compose's aspectRatio requires a ratio above zero.
     */
    public static AnyModifier d(Modifier modifier, float ratio) {
        return Layouts.of(modifier);
    }

    public static AnyModifier j(Modifier modifier, float all) {
        return Layouts.of(modifier);
    }

    public static AnyModifier k(Modifier modifier, float horizontal, float vertical) {
        return Layouts.of(modifier);
    }

    public static AnyModifier l(Modifier modifier, float horizontal, float vertical, int mask) {
        return Layouts.of(modifier);
    }

    public static AnyModifier m(Modifier modifier, float start, float top, float end, float bottom) {
        return Layouts.of(modifier);
    }

    public static AnyModifier n(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Layouts.of(modifier);
    }
}
