// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its R8 name (B.e_2):
// a() is CircleShape, b(dp) RoundedCornerShape(dp).
package B;

public final class e_2 {
    private e_2() {
    }

    public static d_2 a() {
        return new d_2(50);
    }

    public static d_2 b(float radius) {
        return new d_2(radius);
    }
}
