// Stand-in for androidx.compose.ui.text.style.TextAlign.Companion under its R8 name (Q0.i_2): a() is Center.
package Q0;

public final class i_2 {
    private i_2() {
    }

    public static int a() {
        return 3;
    }
}
