// Stand-in for androidx.compose.ui.Modifier.Companion (ui.EmptyModifier): INSTANCE is the empty modifier.
package ui;

public abstract class EmptyModifier extends ModifierCompanion {
}
