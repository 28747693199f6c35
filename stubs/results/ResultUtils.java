// Stand-in for kotlin.ResultKt (results.ResultUtils).
package results;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object failureOf(Throwable exception) {
        return d0.ResultKt.createFailure(exception);
    }

    public static void throwIfFailure(Object result) {
        d0.ResultKt.throwOnFailure(result);
    }
}
