// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt under its R8 name: b is
// AndroidView(factory, modifier, update), a view node of the headless renderer.
package androidx.compose.ui.viewinterop;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    public static void b(Function1 factory, Modifier modifier, Function1 update, Object composer, int changed, int mask) {
        renderer.UiKt.ViewNode(factory, renderer.Layouts.of(modifier), update, L.p_2.unwrap(composer), 0);
    }
}
