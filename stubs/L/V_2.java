// Stand-in for the R8-merged StructuralEqualityPolicy / Composer.Empty class (L.V_2): i is the
// structural policy, EMPTY the Empty marker (L.l_2.a).
package L;

public final class V_2 extends runtime.ComposeMarker {
    public static final V_2 i = new V_2();
    public static final V_2 EMPTY = new V_2();

    private V_2() {
    }

    @Override
    public String toString() {
        return this == EMPTY ? "Empty" : "StructuralEqualityPolicy";
    }
}
