// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its R8 name (B.d_2).
package B;

public class d_2 extends A.e_2 implements corner.CornerShape {
    public final float radius;

    public d_2(float radius) {
        super(1);
        this.radius = radius;
    }
}
