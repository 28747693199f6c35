// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under its R8 name (M2.A_2):
// B(exception, context) is handleException.
package M2;

import kotlin.coroutines.CoroutineContext;

public interface A_2 extends kotlinx.coroutines.CoroutineExceptionHandler {
    void B(Throwable exception, s2.i_2 context);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        B(exception, context instanceof s2.i_2 ? (s2.i_2) context : null);
    }
}
