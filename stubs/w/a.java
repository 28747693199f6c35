// Stand-in for androidx.compose.foundation.layout.SpacerKt under its R8 name (w.a): b(composer, modifier) is Spacer.
package w;

public final class a {
    private a() {
    }

    public static void b(Object composer, androidx.compose.ui.Modifier modifier) {
        renderer.UiKt.Leaf("spacer", null, modifier, L.p_2.unwrap(composer), 0);
    }
}
