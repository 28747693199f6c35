// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its R8 name (T.a): a
// composable lambda of the Java side. It holds the runtime's own ComposableLambda, whose block
// hands the runtime's composer to the Java lambda as an L.p_2; e, d and h are its invoke with two,
// three and four arguments.
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public class a implements B2.e_2, B2.f_2, B2.g {
    public final ComposableLambdaImpl real;
    private Block block;
    /**
     * The arity this lambda is called with (the runtime checks it when it casts the block to a
     * function type). It belongs to the lambda, not to its block: a new block keeps it, since the
     * runtime re-runs the lambda on recomposition without going through e, d or h.
     */
    private int arity = 2;

    public a(int key, Object block, boolean tracked) {
        this.block = new Block(block);
        this.real = (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, tracked, this.block);
    }

    /** Points this lambda at a new block, as a remembered composable lambda does on each pass. */
    public final void update(Object block) {
        this.block = new Block(block);
        real.update(this.block);
    }

    @Override
    public Object e(Object composer, Object changed) {
        arity = 2;
        return real.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object d(Object p1, Object composer, Object changed) {
        arity = 3;
        return real.invoke(p1, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object h(Object p1, Object p2, Object composer, Object changed) {
        arity = 4;
        return real.invoke(p1, p2, (Composer) composer, (Integer) changed);
    }

    /** The runtime's block: the composer (second to last argument) goes to the Java lambda wrapped. */
    private final class Block implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3,
            kotlin.jvm.functions.Function4, kotlin.jvm.internal.FunctionBase {
        private final Object target;

        @Override
        public int getArity() {
            return arity;
        }

        Block(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function2) target).invoke(L.p_2.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function3) target).invoke(p1, L.p_2.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function4) target).invoke(p1, p2, L.p_2.of(composer), changed);
        }
    }
}
