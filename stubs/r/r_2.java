// Stand-in for the foundation lambda { canFocus = false } under its R8 name (r.r_2.g), for focusProperties.
package r;

import androidx.compose.ui.focus.FocusProperties;

public final class r_2 implements kotlin.jvm.functions.Function1 {
    public static final r_2 g = new r_2();

    private r_2() {
    }

    @Override
    public Object invoke(Object properties) {
        ((FocusProperties) properties).setCanFocus(false);
        return kotlin.Unit.INSTANCE;
    }
}
