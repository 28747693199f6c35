// Stand-in for androidx.compose.ui.focus.FocusRequester under its R8 name (c0.o_2): b() is requestFocus().
package c0;

public class o_2 extends androidx.compose.ui.focus.FocusRequester {
    public final void b() {
        requestFocus();
    }
}
