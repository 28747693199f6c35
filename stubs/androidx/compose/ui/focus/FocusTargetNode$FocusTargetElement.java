// Stand-in for androidx.compose.ui.focus.FocusTargetNode.FocusTargetElement under the name the Java
// files import: a is the element that ends focusGroup(), which foundation.f_2.a already marks.
package androidx.compose.ui.focus;

public final class FocusTargetNode$FocusTargetElement extends renderer.Element {
    public static final FocusTargetNode$FocusTargetElement a = new FocusTargetNode$FocusTargetElement();

    private FocusTargetNode$FocusTargetElement() {
    }
}
