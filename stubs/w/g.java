// Stand-in for androidx.compose.foundation.layout.Arrangement under its R8 name (w.g): a Start, c
// Top, d Center, g(dp) spacedBy.
package w;

public final class g {
    public static final I_2 a = new I_2();
    public static final I_2 c = new I_2();
    public static final I_2 d = new I_2();

    private g() {
    }

    public static d_2 g(float space) {
        return new d_2(space);
    }
}
