// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name (T.b_2):
// c(key, block, composer) is rememberComposableLambda(key, tracked = true, block).
package T;

import androidx.compose.runtime.Composer;

public final class b_2 {
    private b_2() {
    }

    public static a c(int key, Object block, Object composer) {
        Composer real = L.p_2.unwrap(composer);
        Object remembered = real.rememberedValue();
        if (remembered instanceof a) {
            ((a) remembered).update(block);
            return (a) remembered;
        }
        a lambda = new a(key, block, true);
        real.updateRememberedValue(lambda);
        return lambda;
    }
}
