// Stand-in for Compose runtime top-level functions (runtime.ComposeUtils): LaunchedEffect and Updater.set.
package runtime;

import kotlin.jvm.functions.Function2;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void launchedEffect(Object block, Object composer, Object key) {
        L.d_2.e(block, composer, key);
    }

    public static void setNodeProperty(Function2 setter, Object composer, Object value) {
        L.d_2.c0(setter, composer, value);
    }
}
