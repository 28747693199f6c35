// Stand-in for androidx.compose.ui.text.TextRange's helpers under their R8 name (F0.K_2): a range
// is its start in the high 32 bits and its end in the low; b is collapsed (start == end).
package F0;

public final class K_2 {
    private K_2() {
    }

    public static boolean b(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
