/*
 * Each colour is a static long made once at class load by passing a 32-bit hex literal to
 * e0.O_2.d. The getters return these fields, except getScreenBackground and getHighlightColor,
 * which call e0.O_2.d on their own literal on every call.
 */
package app.theme;

/**
 * Colours of the settings, schedule and multi-view screens. Cards are dark blue-grey; a focused
 * card is lighter, and live items are marked red.
 */
public final class ColorPalette {
    public static final long accent = e0.O_2.d(0xFF3D8BFFL);
    public static final long panel = e0.O_2.d(0xFF121824L);
    public static final long cardBackground = e0.O_2.d(0xFF161C27L);
    public static final long cardFocused = e0.O_2.d(0xFF26354DL);
    public static final long cardBorder = e0.O_2.d(0xFF2E3747L);
    public static final long liveBadge = e0.O_2.d(0xFFE53935L);
    public static final long textPrimary = e0.O_2.d(0xFFF2F5FAL);
    public static final long textSecondary = e0.O_2.d(0xFFB4BDCBL);
    public static final long textMuted = e0.O_2.d(0xFF8A95A6L);
    public static final long textHint = e0.O_2.d(0xFF737E8EL);

    /**
     * The private constructor keeps the class from being instantiated, since it holds only static
     * members.
     */
    private ColorPalette() {
    }

    public static long getScreenBackground() {
        return e0.O_2.d(0xFF0B0F17L);
    }

    public static long getTitleColor() {
        return textPrimary;
    }

    public static long getSubtitleColor() {
        return textSecondary;
    }

    public static long getHintColor() {
        return textHint;
    }

    public static long getHighlightColor() {
        return e0.O_2.d(0xFFFFC83DL);
    }
}
