// Stand-in for androidx.compose.ui.geometry.Offset's helpers under their R8 name (d0.c_2): an
// offset packs x (d) in the high 32 bits and y (e) in the low, as float bits.
package d0;

public final class c_2 {
    private c_2() {
    }

    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
