// Stand-in for androidx.compose.ui.graphics.Color under its R8 name (e0.v_2): a colour is a long
// (ARGB in the high 32 bits, as Compose packs sRGB colours); b Black, c White, f Transparent,
// c(color, alpha) copy with alpha.
package e0;

public final class v_2 {
    public static final long b = pack(0xFF000000L);
    public static final long c = pack(0xFFFFFFFFL);
    public static final long f = pack(0L);
    public static final int h = 0;

    public final long value;

    public v_2(long value) {
        this.value = value;
    }

    public static long pack(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long c(long color, float alpha) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255) & 0xFF;
        return pack((a << 24) | (argb & 0xFFFFFFL));
    }
}
