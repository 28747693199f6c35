// Stand-in for androidx.compose.ui.text.font.FontWeight (font.FontWeight), with its companion values;
// K0.k_2 is the same class under its R8 name.
package font;

public class FontWeight {
    public static final K0.k_2 BOLD = K0.k_2.i;
    public static final K0.k_2 SEMI_BOLD = K0.k_2.h;
    public static final K0.k_2 bold = K0.k_2.i;
    public static final K0.k_2 normal = K0.k_2.g;
    public static final K0.k_2 semiBold = K0.k_2.h;

    public final int weight;

    protected FontWeight(int weight) {
        this.weight = weight;
    }
}
