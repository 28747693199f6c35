// Stand-in for an R8-merged holder (e3.l_2): FontWeight getters I() and z(); Coil's
// computeSizeMultiplier (p): the scale that fills (FILL) or fits (FIT) the source in the destination.
package e3;

public final class l_2 {
    private l_2() {
    }

    public static K0.k_2 I() {
        return K0.k_2.i;
    }

    public static K0.k_2 z() {
        return K0.k_2.h;
    }

    public static double p(int srcWidth, int srcHeight, int dstWidth, int dstHeight, S1.g scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        return scale == S1.g.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }
}
