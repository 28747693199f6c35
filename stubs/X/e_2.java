// Stand-in for androidx.compose.ui.Alignment.Horizontal under its R8 name (X.e_2).
package X;

public final class e_2 implements ui.HorizontalAlignment {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }
}
