// Stand-in for androidx.compose.ui.ComposedModifierKt under its R8 name (X.a): d(composer, modifier)
// is materializeModifier; the renderer has no composed modifiers, so it is the modifier itself.
package X;

public final class a {
    private a() {
    }

    public static renderer.AnyModifier d(Object composer, androidx.compose.ui.Modifier modifier) {
        return renderer.Layouts.of(modifier);
    }
}
