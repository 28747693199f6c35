package theme;

/**
 * Colours of the player overlays, drawn over video: light text, a blue accent, a red live dot and
 * a dark translucent surface.
 */
public final class Palette {
    public static final long accent = e0.O_2.d(0xFF3D8BFFL);
    public static final long ACCENT = accent;
    public static final long surface = e0.O_2.d(0xCC10151FL);
    public static final long textSecondary = e0.O_2.d(0xFFC3CAD6L);
    public static final long textMuted = e0.O_2.d(0xFF8A95A6L);
    public static final long MUTED = textMuted;
    public static final long mutedText = textMuted;
    public static final long STATUS = e0.O_2.d(0xFFFFC83DL);
    public static final long liveDot = e0.O_2.d(0xFFE53935L);

    private Palette() {
    }
}
