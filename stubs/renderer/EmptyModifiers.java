// The static fields of ui.ModifierRoot, ui.ModifierCompanion and ui.EmptyModifier: the empty modifier.
package renderer;

public interface EmptyModifiers {
    X.l_2 INSTANCE = X.l_2.a;
    X.l_2 instance = X.l_2.a;
}
