// Stand-in for an R8-merged holder of statics (K2.l_2): kotlin.ranges coerceAtLeast (q) and coerceIn (t).
package K2;

public final class l_2 {
    private l_2() {
    }

    public static long q(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static float t(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
