// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its R8 name (L.r0_2): field d is
// the restart block, f(block) sets it.
package L;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public final class r0_2 extends runtime.RestartScope {
    public Function2 d;

    public r0_2(ScopeUpdateScope real) {
        super(real);
    }

    public void f(Function2 block) {
        d = block;
    }

    @Override
    protected Function2 restartBlock() {
        return d != null ? d : super.restartBlock();
    }
}
