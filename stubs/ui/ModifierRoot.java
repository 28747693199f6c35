// Stand-in for androidx.compose.ui.Modifier.Companion (ui.ModifierRoot): INSTANCE is the empty
// modifier. ModifierRoot, ModifierCompanion, EmptyModifier and X.l_2 are one class chain, so the
// empty modifier X.l_2.a is each of them; their static fields live in renderer.EmptyModifiers, so
// that no class initialiser in the chain reads X.l_2.a before it is made.
package ui;

public abstract class ModifierRoot extends renderer.ModifierChain implements renderer.EmptyModifiers {
}
