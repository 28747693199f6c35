// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (runtime.ScopeCanceller):
// the real canceller with its scope in the field the Java files read.
package runtime;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

public final class ScopeCanceller implements RememberObserver {
    public final M2.C_2.Scope scope;
    private final CompositionScopedCoroutineScopeCanceller real;

    public ScopeCanceller(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = M2.C_2.of(scope);
        this.real = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}
