// Stand-in for several Compose runtime top-level functions (runtime.SnapshotState), the same as L.d_2.
package runtime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnapshotState {
    private SnapshotState() {
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer) */
    public static kotlinx.coroutines.CoroutineScope compositionScope(Object composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, L.p_2.unwrap(composer));
    }

    public static void disposableEffect(Object key, Function1 effect, Object composer) {
        L.d_2.c(key, effect, composer);
    }

    public static void launchedEffect(Object block, Object composer, Object key) {
        L.d_2.e(block, composer, key);
    }

    public static L.f0_2.Box mutableIntStateOf(int value) {
        return L.d_2.mutableIntStateOf(value);
    }

    public static L.b0_2.Box mutableStateOf(Object value, Object policy) {
        return L.d_2.Q(value, policy);
    }

    public static void set(Function2 setter, Object composer, Object value) {
        L.d_2.c0(setter, composer, value);
    }
}
