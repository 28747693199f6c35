// Stand-in for androidx.compose.ui.window.DialogProperties under its R8 name (V0.r_2).
package V0;

public final class r_2 {
}
