// Stand-in for androidx.compose.ui.Modifier.Companion (ui.EmptyModifier): INSTANCE is the empty modifier.
package ui;

public abstract class EmptyModifier extends ModifierCompanion {
    public static final X.l_2 INSTANCE = X.l_2.a;
}
