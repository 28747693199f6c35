// Stand-in for an R8 merge group (A.e_2): the type of RectangleShape and of other shapes and
// brushes; D(stops) is Brush.verticalGradient. The renderer draws none of them. w(file) is okio's
// Path.get(file).
package A;

public class e_2 implements shape.Shape {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    public static e_2 D(n2.g[] colorStops) {
        return new e_2(0);
    }

    public static okio.Path w(java.io.File file) {
        return okio.Path.get(file);
    }
}
