// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its R8 name (L0.B_2).
package L0;

public final class B_2 {
}
