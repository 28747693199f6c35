// Stand-in for Compose runtime top-level functions (runtime.ComposeOps): Updater.set and updateChangedFlags.
package runtime;

import kotlin.jvm.functions.Function2;

public final class ComposeOps {
    private ComposeOps() {
    }

    public static void setNodeValue(Function2 setter, Object composer, Object value) {
        L.d_2.c0(setter, composer, value);
    }

    public static int updateChangedFlags(int flags) {
        return L.d_2.g0(flags);
    }
}
