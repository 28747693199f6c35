// Stand-in for ComposedModifierKt.materializeModifier (ui.ModifierMaterializer).
package ui;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static renderer.AnyModifier materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return X.a.d(composer, modifier);
    }
}
