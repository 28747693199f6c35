// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt under its R8 name: a is
// graphicsLayer, which the renderer does not keep.
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import renderer.AnyModifier;

public final class a {
    private a() {
    }

    public static AnyModifier a(Modifier modifier, Object block) {
        return renderer.Layouts.of(modifier);
    }
}
