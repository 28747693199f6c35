// Stand-in for androidx.compose.runtime.DisposableEffectScope under its R8 name (L.I_2): the
// receiver a Java DisposableEffect body gets.
package L;

public final class I_2 {
    public static final I_2 INSTANCE = new I_2();

    private I_2() {
    }
}
