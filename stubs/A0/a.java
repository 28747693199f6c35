// Stand-in for the Compose text StaticLayout factory helper (A0.a): n sets the builder's
// justification mode (API 26).
package A0;

import android.text.StaticLayout;

public final class a {
    private a() {
    }

    public static void n(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
