package app.theme;

/**
 * Colours of the onboarding and player screens: a dark TV background, light text in three
 * strengths, and one blue accent that marks what is selected. A focused item is told apart by a
 * lighter blue-grey background and a white border.
 */
public final class AppColors {
    public static final long screen = e0.O_2.d(0xFF0B0F17L);
    public static final long cardBackground = e0.O_2.d(0xFF161C27L);
    public static final long highlightBackground = e0.O_2.d(0xFF26354DL);
    public static final long border = e0.O_2.d(0xFF2E3747L);
    public static final long accent = e0.O_2.d(0xFF3D8BFFL);
    public static final long brand = e0.O_2.d(0xFFFFB23FL);
    public static final long textPrimary = e0.O_2.d(0xFFF2F5FAL);
    public static final long textSecondary = e0.O_2.d(0xFFB4BDCBL);
    public static final long textTertiary = e0.O_2.d(0xFF8A95A6L);
    public static final long initialsText = e0.O_2.d(0xFFE6EAF0L);
    public static final long[] tiles = {e0.O_2.d(0xFF1E3A5FL), e0.O_2.d(0xFF4A1E3AL), e0.O_2.d(0xFF1E4A32L),
            e0.O_2.d(0xFF4A3A1EL), e0.O_2.d(0xFF2E1E4AL), e0.O_2.d(0xFF1E464AL), e0.O_2.d(0xFF4A2A1EL),
            e0.O_2.d(0xFF33394AL)};

    private AppColors() {
    }

    public static long accent() {
        return accent;
    }

    public static long brandColor() {
        return brand;
    }

    public static long screenBackground() {
        return screen;
    }

    public static long titleText() {
        return e0.v_2.c;
    }

    public static long secondaryText() {
        return textSecondary;
    }

    public static long mutedText() {
        return e0.O_2.d(0xFF9AA4B2L);
    }

    public static long dimText() {
        return textTertiary;
    }

    public static long mutedColor() {
        return border;
    }

    public static long chipFocusBackground() {
        return highlightBackground;
    }

    /** The logo box colour of a channel: one of the tile colours, picked by its seed. */
    public static long channelColor(int seed, L.p_2 composer) {
        return tiles[Math.floorMod(seed, tiles.length)];
    }

    /** The background of a group tile's logo box; a tile without a colour index gets the card colour. */
    public static long tileBackground(Integer colorIndex, L.p_2 composer) {
        return colorIndex != null ? tiles[Math.floorMod(colorIndex, tiles.length)] : cardBackground;
    }
}
