// Stand-in for androidx.compose.runtime.CompositionLocalMap under its R8 name (L.m0_2). The locals
// map of a composer reaches the Java side as a Locals, under each of its names.
package L;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public interface m0_2 extends CompositionLocalMap {
    static Locals of(CompositionLocalMap map) {
        return map instanceof Locals ? (Locals) map : new Locals(map);
    }

    final class Locals implements m0_2, runtime.LocalMap, runtime.LocalsMap, runtime.CompositionLocals {
        public final CompositionLocalMap real;

        Locals(CompositionLocalMap real) {
            this.real = real;
        }

        @Override
        public Object get(CompositionLocal key) {
            return real.get(key);
        }
    }
}
