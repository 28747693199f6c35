// Stand-in for androidx.compose.ui.Modifier.Companion (ui.ModifierRoot): INSTANCE is the empty
// modifier. ModifierRoot, ModifierCompanion, EmptyModifier and X.l_2 are the one class chain of
// Modifier.Companion, so the empty modifier is each of them.
package ui;

public abstract class ModifierRoot extends renderer.ModifierChain {
    public static final X.l_2 INSTANCE = X.l_2.a;
}
