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

    public a(int key, Object block, boolean tracked) {
        this.real = (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, tracked, block(block));
    }

    /**
     * The runtime's block for a Java lambda. The runtime casts it to its function type, which
     * checks the arity, so a block takes exactly the arity of its target.
     */
    private static Object block(Object target) {
        return target instanceof kotlin.jvm.functions.Function4 ? new Block4(target)
                : target instanceof kotlin.jvm.functions.Function3 ? new Block3(target) : new Block(target);
    }

    /** Points this lambda at a new block, as a remembered composable lambda does on each pass. */
    public final void update(Object block) {
        real.update(block(block));
    }

    @Override
    public Object e(Object composer, Object changed) {
        return real.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object d(Object p1, Object composer, Object changed) {
        return real.invoke(p1, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object h(Object p1, Object p2, Object composer, Object changed) {
        return real.invoke(p1, p2, (Composer) composer, (Integer) changed);
    }

    /** The runtime's block: the composer (second to last argument) goes to the Java lambda wrapped. */
    private static final class Block implements kotlin.jvm.functions.Function2 {
        private final Object target;

        Block(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function2) target).invoke(L.p_2.of(composer), changed);
        }
    }

    private static final class Block3 implements kotlin.jvm.functions.Function3 {
        private final Object target;

        Block3(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function3) target).invoke(p1, L.p_2.of(composer), changed);
        }
    }

    private static final class Block4 implements kotlin.jvm.functions.Function4 {
        private final Object target;

        Block4(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function4) target).invoke(p1, p2, L.p_2.of(composer), changed);
        }
    }
}
