// Stand-in for androidx.compose.ui.graphics statics under their R8 name (e0.O_2): a_2 RectangleShape,
// d(argb) Color, w() White, E(message) throws.
package e0;

public final class O_2 {
    public static final A.e_2 a_2 = new A.e_2(0);

    private O_2() {
    }

    public static long d(long argb) {
        return v_2.pack(argb);
    }

    public static long w() {
        return v_2.c;
    }

    public static void E(String message) {
        throw new IllegalArgumentException(message);
    }
}
