// Stand-in for kotlin.ranges.RangesKt.coerceIn (app.util.RangeUtils).
package app.util;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
