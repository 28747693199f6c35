// Stand-in for androidx.compose.ui.geometry.Size's helpers under their R8 name (d0.i_2): width (d)
// in the high 32 bits and height (b) in the low, as float bits (see d0.j_2.c).
package d0;

public final class i_2 {
    private i_2() {
    }

    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
