// Stand-in for the remember { FocusRequester() } outline (support.RememberHelpers).
package support;

public final class RememberHelpers {
    private RememberHelpers() {
    }

    public static Object rememberFocusHandle(Object composer) {
        return C.o_2.k(composer);
    }
}
