// Stand-in for androidx.compose.ui.focus.FocusRequester (focus.FocusRequester).
package focus;

public class FocusRequester extends c0.o_2 {
}
