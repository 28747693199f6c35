// Stand-in for androidx.compose.ui.Alignment.Companion (ui.Alignments).
package ui;

public final class Alignments {
    public static final X.e_2 CENTER_HORIZONTAL = X.b_2.q;
    public static final X.f_2 centerVertically = X.b_2.n;
    public static final X.e_2 start = X.b_2.p;

    private Alignments() {
    }
}
