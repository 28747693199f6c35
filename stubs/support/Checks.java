// Stand-in for kotlin.jvm.internal.Intrinsics (support.Checks): areEqual, and
// checkNotNullExpressionValue with its arguments in the order the files pass them.
package support;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
