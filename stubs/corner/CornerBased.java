// Stand-in for RoundedCornerShapeKt.RoundedCornerShape(dp) (corner.CornerBased).
package corner;

public final class CornerBased {
    private CornerBased() {
    }

    public static B.d_2 rounded(float radius) {
        return B.e_2.b(radius);
    }
}
