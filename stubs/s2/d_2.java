// Stand-in for kotlin.coroutines.Continuation under its R8 name (s2.d_2): i() is getContext().
// of() hands a real continuation to the project's code under this project's names.
package s2;

import kotlin.coroutines.CoroutineContext;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
    default CoroutineContext i() {
        return getContext();
    }

    static Wrapper of(kotlin.coroutines.Continuation continuation) {
        if (continuation == null || continuation instanceof Wrapper) {
            return (Wrapper) continuation;
        }
        return new Wrapper(continuation);
    }

    /** A real continuation seen under every continuation name of the project. */
    final class Wrapper implements Continuation, app.util.coroutines.Continuation {
        public final kotlin.coroutines.Continuation real;

        Wrapper(kotlin.coroutines.Continuation real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }
}
