// Stand-in for androidx.compose.ui.text.font.FontWeight under its R8 name (K0.k_2).
package K0;

public final class k_2 extends font.FontWeight {
    public static final k_2 g = new k_2(400);
    public static final k_2 e = new k_2(500);
    public static final k_2 h = new k_2(600);
    public static final k_2 i = new k_2(700);
    public static final k_2 j = new k_2(800);

    public k_2(int weight) {
        super(weight);
    }
}
