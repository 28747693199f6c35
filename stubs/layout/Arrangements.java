// Stand-in for androidx.compose.foundation.layout.Arrangement (layout.Arrangements).
package layout;

public final class Arrangements {
    public static final w.I_2 center = w.g.d;
    public static final w.I_2 start = w.g.a;
    public static final w.I_2 top = w.g.c;

    private Arrangements() {
    }
}
