// Stand-in for Compose text's ImmutableBool under its R8 name (N0.l_2): a State<Boolean> that never changes.
package N0;

public final class l_2 implements L.Z0_2 {
    private final boolean value;

    public l_2(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
