// Stand-in for ColorKt.Color and RectangleShape (graphics.Shapes).
package graphics;

public final class Shapes {
    public static final A.e_2 rectangle = e0.O_2.a_2;

    private Shapes() {
    }

    public static long color(long argb) {
        return e0.v_2.pack(argb);
    }

    public static long colorInt(int argb) {
        return e0.v_2.pack(argb & 0xFFFFFFFFL);
    }
}
