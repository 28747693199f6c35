// Stand-in for ComposedModifierKt.materializeModifier (ui.ModifierSupport).
package ui;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static renderer.AnyModifier materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return X.a.d(composer, modifier);
    }
}
