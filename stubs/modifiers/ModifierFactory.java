// Stand-in for mixed R8 outlines (modifiers.ModifierFactory): focusGroup, weight and a string concat.
package modifiers;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static String concat(String a, int i, String b) {
        return a + i + b;
    }

    public static renderer.AnyModifier focusGroup(androidx.compose.ui.Modifier modifier) {
        return renderer.Layouts.of(modifier).then(androidx.compose.foundation.f_2.a);
    }

    public static renderer.AnyModifier weight(float weight) {
        return X.l_2.a;
    }
}
