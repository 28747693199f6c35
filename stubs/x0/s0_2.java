// Stand-in for androidx.compose.ui.platform.InspectableModifier under its R8 name (x0.s0_2).
package x0;

public interface s0_2 extends androidx.compose.ui.Modifier {
}
