package app.player;

/** The selection list's measures. */
public final class SelectionListKt {
    /** Padding around a selection list item, in dp. */
    public static final float itemPadding = 12.0F;

    private SelectionListKt() {
    }
}
