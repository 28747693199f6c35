// Stand-in for kotlinx.coroutines.CoroutineScope under its R8 name (M2.C_2). of() shows a real
// scope under every scope name of the project; receiver() does that for a coroutine's receiver.
package M2;

import kotlin.coroutines.CoroutineContext;

public interface C_2 extends kotlinx.coroutines.CoroutineScope {
    static Scope of(kotlinx.coroutines.CoroutineScope scope) {
        return scope == null || scope instanceof Scope ? (Scope) scope : new Scope(scope);
    }

    /** The value a Java coroutine body receives: a scope wrapped for its casts, anything else as it is. */
    static Object receiver(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof C_2)) {
            return of((kotlinx.coroutines.CoroutineScope) value);
        }
        if (value instanceof androidx.datastore.preferences.core.MutablePreferences) {
            return new app.ui.compose.PreferenceScope((androidx.datastore.preferences.core.MutablePreferences) value);
        }
        return value;
    }

    final class Scope implements CoroutineScope, app.util.coroutines.CoroutineScope, coroutines.TaskScope, R2.d_2 {
        public final kotlinx.coroutines.CoroutineScope real;

        Scope(kotlinx.coroutines.CoroutineScope real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return real.getCoroutineContext();
        }
    }
}
