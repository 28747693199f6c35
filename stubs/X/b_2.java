// Stand-in for androidx.compose.ui.Alignment.Companion under its R8 name (X.b_2).
package X;

public final class b_2 {
    /**
     * Each alignment holds only a name, while Compose's alignment constants carry the biases that
     * position content.
     */
    public static final g d = new g("TopStart");
    public static final g f = new g("CenterEnd");
    public static final g h = new g("Center");
    public static final g l = new g("BottomCenter");
    public static final f_2 m = new f_2("Top");
    public static final f_2 n = new f_2("CenterVertically");
    public static final f_2 o = new f_2("Bottom");
    public static final e_2 p = new e_2("Start");
    public static final e_2 q = new e_2("CenterHorizontally");
    public static final e_2 r = new e_2("End");

    private b_2() {
    }
}
