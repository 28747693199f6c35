// Stand-in for kotlin.ResultKt (d0.ResultKt): createFailure and throwOnFailure, accepting both this
// project's Failure (n2.i_2) and the real kotlin.Result.Failure.
package d0;

public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return new n2.i_2(exception);
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof n2.i_2) {
            sneakyThrow(((n2.i_2) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
