// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its R8 name: a(modifier,
// alignment) is align, b() matchParentSize; the renderer keeps neither.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import renderer.AnyModifier;
import renderer.Layouts;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public AnyModifier a(Modifier modifier, Object alignment) {
        return Layouts.of(modifier);
    }

    public AnyModifier b() {
        return X.l_2.a;
    }
}
