// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under its R8 name (u0.h_2): a Crop, b Fit.
package u0;

public final class h_2 implements J_2 {
    public static final h_2 a = new h_2("Crop");
    public static final h_2 b = new h_2("Fit");

    private final String name;

    private h_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
