// Stand-in for androidx.compose.runtime.DisposableEffectResult under its R8 name (L.H_2): a() is dispose().
package L;

public interface H_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
