// Stand-in for androidx.compose.runtime.Composer.Companion under its R8 name (L.l_2): a is the
// Empty marker that rememberedValue() returns for an empty slot.
package L;

public final class l_2 {
    public static final V_2 a = V_2.EMPTY;

    private l_2() {
    }
}
