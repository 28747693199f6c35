// Stand-in for androidx.compose.foundation.layout.Arrangement.Top (layout.Spacings).
package layout;

public final class Spacings {
    public static final w.I_2 TOP = w.g.c;

    private Spacings() {
    }
}
