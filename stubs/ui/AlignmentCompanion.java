// Stand-in for androidx.compose.ui.Alignment.Companion (ui.AlignmentCompanion).
package ui;

public final class AlignmentCompanion {
    public static final X.g bottomStart = new X.g("BottomStart");
    public static final X.g center = X.b_2.h;
    public static final X.g centerEnd = X.b_2.f;
    public static final X.g topStart = X.b_2.d;
    public static final X.e_2 centerHorizontally = X.b_2.q;
    public static final X.e_2 start = X.b_2.p;
    public static final X.f_2 top = X.b_2.m;

    private AlignmentCompanion() {
    }
}
