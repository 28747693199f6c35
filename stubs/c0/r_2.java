// Stand-in for androidx.compose.ui.focus.FocusState under its R8 name (c0.r_2): b() is isFocused.
package c0;

public interface r_2 extends androidx.compose.ui.focus.FocusState {
    default boolean b() {
        return isFocused();
    }
}
