// Stand-in for an R8 outline class (C.o_2): composer call sequences and string helpers.
package C;

public final class o_2 {
    private o_2() {
    }

    /** hash step: hash * multiplier + text.hashCode() */
    public static int i(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** end(isNode); onFocusChanged(modifier, onChanged); startReplaceGroup(key) */
    public static renderer.AnyModifier j(Object composer, boolean isNode, androidx.compose.ui.Modifier modifier,
                                         kotlin.jvm.functions.Function1 onChanged, int key) {
        L.p_2 c = L.p_2.of(composer);
        c.p(isNode);
        renderer.AnyModifier result = androidx.compose.ui.focus.a.c(modifier, onChanged);
        c.U(key);
        return result;
    }

    /** remember { FocusRequester() }: the new requester is remembered and returned */
    public static focus.FocusHandle k(Object composer) {
        focus.FocusHandle requester = new focus.FocusHandle();
        L.p_2.of(composer).e0(requester);
        return requester;
    }

    /** endReplaceGroup(); startReplaceGroup(key); rememberedValue() */
    public static Object l(Object composer, int key) {
        L.p_2 c = L.p_2.of(composer);
        c.s();
        c.U(key);
        return c.L();
    }

    /** end(isNode); startReplaceGroup(key); rememberedValue() */
    public static Object m(Object composer, boolean isNode, int key) {
        L.p_2 c = L.p_2.of(composer);
        c.p(isNode);
        c.U(key);
        return c.L();
    }

    public static String o(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String q(String a, String b, String c) {
        return a + b + c;
    }

    /** end(b) for each flag in order */
    public static void u(Object composer, boolean first, boolean second, boolean third) {
        L.p_2 c = L.p_2.of(composer);
        c.p(first);
        c.p(second);
        c.p(third);
    }

    public static String x(String a, String b, String c) {
        return a + b + c;
    }
}
