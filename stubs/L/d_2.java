// Stand-in for the R8-merged Compose runtime top-level functions (L.d_2): mutableStateOf (Q, R),
// LaunchedEffect (e, f), DisposableEffect (c), Updater.set (c0), currentCompositeKeyHash (I) and
// updateChangedFlags (g0). Each hands on to the real runtime with the runtime's own composer.
package L;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    /** currentCompositeKeyHash */
    public static int I(Object composer) {
        return p_2.unwrap(composer).getCompoundKeyHash();
    }

    /** mutableStateOf(value, policy) */
    public static b0_2.Box Q(Object value, Object policy) {
        return b0_2.of(SnapshotStateKt.mutableStateOf(value, runtime.ComposeMarker.real(policy)));
    }

    /** mutableStateOf(value) */
    public static b0_2.Box R(Object value) {
        return Q(value, null);
    }

    public static f0_2.Box mutableIntStateOf(int value) {
        return f0_2.of(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    public static g0_2.Box mutableLongStateOf(long value) {
        return g0_2.of(SnapshotLongStateKt.mutableLongStateOf(value));
    }

    /** DisposableEffect(key, effect) */
    public static void c(Object key, Function1 effect, Object composer) {
        EffectsKt.DisposableEffect(key, new Function1() {
            @Override
            public Object invoke(Object scope) {
                return (DisposableEffectResult) effect.invoke(effect instanceof B2.c_2 ? I_2.INSTANCE : scope);
            }
        }, p_2.unwrap(composer), 0);
    }

    /** Updater.set(value, setter): applies the setter to the current node when the value changed. */
    public static void c0(Function2 setter, Object composer, Object value) {
        Composer real = p_2.unwrap(composer);
        if (real.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, setter);
        }
    }

    /** LaunchedEffect(key, block) */
    public static void e(Object block, Object composer, Object key) {
        EffectsKt.LaunchedEffect(key, M2.E_2.suspendBlock(block), p_2.unwrap(composer), 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void f(Object key1, Object key2, Object block, Object composer) {
        EffectsKt.LaunchedEffect(key1, key2, M2.E_2.suspendBlock(block), p_2.unwrap(composer), 0);
    }

    /** updateChangedFlags */
    public static int g0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
