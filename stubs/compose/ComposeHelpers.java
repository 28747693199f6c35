// Stand-in for R8 outlines of composer call sequences (compose.ComposeHelpers).
package compose;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** end(isNode); startReplaceGroup(key); rememberedValue() */
    public static Object restartAndRead(Object composer, boolean isNode, int key) {
        L.p_2 c = L.p_2.of(composer);
        c.end(isNode);
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }

    /** remember { FocusRequester() } slow path */
    public static focus.FocusHandle storeFocusRequester(Object composer) {
        return C.o_2.k(composer);
    }
}
