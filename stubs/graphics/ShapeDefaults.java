// Stand-in for RectangleShapeKt.RectangleShape (graphics.ShapeDefaults).
package graphics;

public final class ShapeDefaults {
    public static final A.e_2 RECTANGLE = e0.O_2.a_2;

    private ShapeDefaults() {
    }
}
