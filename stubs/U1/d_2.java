// Stand-in for Coil's request helpers under their R8 name (U1.d_2): a is allowInexactSize, which
// the renderer's requests (no precision set, no target view) allow.
package U1;

public final class d_2 {
    private d_2() {
    }

    public static boolean a(R1.i_2 request) {
        return true;
    }
}
