// Stand-in for an R8-merged holder (e3.d_2): g escapes a string for JSON; a is BackHandler (arguments as the call sites write them;
// bit 0 of mask leaves enabled at its default, true); A is Compose text's hasSpan.
package e3;

public final class d_2 {
    private d_2() {
    }

    public static void a(int changed, int mask, kotlin.jvm.functions.Function0 onBack, Object composer, boolean enabled) {
        androidx.activity.compose.ComponentActivityKt.BackHandler((mask & 1) != 0 || enabled, onBack, L.p_2.unwrap(composer), 0, 0);
    }

    public static String g(String value) {
        String quoted = org.json.JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }

    public static boolean A(android.text.Spanned spanned, Class type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }
}
