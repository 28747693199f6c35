// Stand-in for androidx.compose.ui.focus.FocusRequester (focus.FocusHandle): the requester the
// Java files' remember { FocusRequester() } outlines make.
package focus;

public class FocusHandle extends FocusRequester {
}
