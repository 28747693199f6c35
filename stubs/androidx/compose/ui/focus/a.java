// Stand-in for androidx.compose.ui.focus modifier functions under their R8 name: a is
// focusProperties, b focusRequester, c onFocusChanged.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import renderer.AnyModifier;
import renderer.Layouts;

public final class a {
    private a() {
    }

    public static AnyModifier a(Modifier modifier, Function1 block) {
        return Layouts.of(modifier).then(new renderer.FocusProps(block));
    }

    public static AnyModifier b(Modifier modifier, FocusRequester requester) {
        return Layouts.of(modifier).then(new renderer.FocusRequesting(requester));
    }

    public static AnyModifier c(Modifier modifier, Function1 onChanged) {
        return Layouts.of(modifier).then(new renderer.FocusChanged(onChanged));
    }
}
