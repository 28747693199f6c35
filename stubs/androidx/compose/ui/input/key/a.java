// Stand-in for androidx.compose.ui.input.key.KeyInputModifierKt under its R8 name: a is
// onKeyEvent, b onPreviewKeyEvent; the handler gets an o0.b_2 and answers whether it used the key.
package androidx.compose.ui.input.key;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import renderer.AnyModifier;
import renderer.KeyInput;

public final class a {
    private a() {
    }

    public static AnyModifier a(Modifier modifier, Function1 onKey) {
        return renderer.Layouts.of(modifier).then(new KeyInput(false, onKey));
    }

    public static AnyModifier b(Modifier modifier, Function1 onKey) {
        return renderer.Layouts.of(modifier).then(new KeyInput(true, onKey));
    }
}
