// Stand-in for androidx.compose.ui.Alignment.Vertical under its R8 name (X.f_2).
package X;

public final class f_2 implements ui.VerticalAlignment {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }
}
