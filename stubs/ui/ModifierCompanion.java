// Stand-in for androidx.compose.ui.Modifier.Companion (ui.ModifierCompanion): instance is the empty modifier.
package ui;

public abstract class ModifierCompanion extends ModifierRoot {
}
