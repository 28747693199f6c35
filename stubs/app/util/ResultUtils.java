// Stand-in for kotlin.ResultKt (app.util.ResultUtils).
package app.util;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        d0.ResultKt.throwOnFailure(result);
    }
}
