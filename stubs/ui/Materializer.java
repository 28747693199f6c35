// Stand-in for ComposedModifierKt.materializeModifier (ui.Materializer).
package ui;

public final class Materializer {
    private Materializer() {
    }

    public static renderer.AnyModifier materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return X.a.d(composer, modifier);
    }
}
