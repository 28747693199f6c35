// Stand-in for androidx.compose.ui.graphics.Color's companion values and copy(alpha) (graphics.Colors).
package graphics;

public final class Colors {
    public static final long BLACK = e0.v_2.b;
    public static final long WHITE = e0.v_2.c;
    public static final long black = e0.v_2.b;
    public static final long white = e0.v_2.c;

    private Colors() {
    }

    public static long withAlpha(long color, float alpha) {
        return e0.v_2.c(color, alpha);
    }
}
