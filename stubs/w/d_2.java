// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned under its R8 name (w.d_2).
package w;

public class d_2 extends I_2 {
    public final float space;

    public d_2(float space) {
        this.space = space;
    }
}
