// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer (layout.Spacers).
package layout;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Object composer, androidx.compose.ui.Modifier modifier) {
        w.a.b(composer, modifier);
    }
}
