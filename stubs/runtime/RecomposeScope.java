// Stand-in for androidx.compose.runtime.RecomposeScopeImpl as the Java files see it
// (runtime.RecomposeScope): endRestartGroup's result, whose restart block the files assign to a
// field. The block is registered with the real scope when the scope is made and read when the
// runtime recomposes; it is called with the runtime's composer wrapped for the Java side.
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public class RecomposeScope implements ScopeUpdateScope {
    public Function2 block;
    public final ScopeUpdateScope real;

    protected RecomposeScope(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope(new Restart());
    }

    /** The restart block the Java side set. */
    protected Function2 restartBlock() {
        return block;
    }

    @Override
    public void updateScope(Function2 block) {
        real.updateScope(block);
    }

    private final class Restart implements Function2 {
        @Override
        public Object invoke(Object composer, Object changed) {
            Function2 restart = restartBlock();
            if (restart != null) {
                restart.invoke(L.p_2.of(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
