/*
 * Seven text composables that share one body. Each hands its text to PlayerRowsKt.ListText with
 * the unwrapped composer and flags 0, so all seven draw the same way.
 */
package app.player;

/** Texts of one string each: a heading, a subheading, body text, a hint, a badge, a caption and a tag. */
public final class TextComposables {
    private TextComposables() {
    }

    /**
     * The caller's changed flags are ignored here and in each sibling; ListText always gets 0.
     */
    public static final void Heading(String text, L.p_2 composer, int changed) {
        PlayerRowsKt.ListText(text, L.p_2.unwrap(composer), 0);
    }

    public static final void Subheading(String text, L.p_2 composer, int changed) {
        PlayerRowsKt.ListText(text, L.p_2.unwrap(composer), 0);
    }

    public static final void Body(String text, L.p_2 composer, int changed) {
        PlayerRowsKt.ListText(text, L.p_2.unwrap(composer), 0);
    }

    public static final void Hint(String text, L.p_2 composer, int changed) {
        PlayerRowsKt.ListText(text, L.p_2.unwrap(composer), 0);
    }

    public static final void Badge(String text, L.p_2 composer, int changed) {
        PlayerRowsKt.ListText(text, L.p_2.unwrap(composer), 0);
    }

    public static final void Caption(String text, L.p_2 composer, int changed) {
        PlayerRowsKt.ListText(text, L.p_2.unwrap(composer), 0);
    }

    public static final void Tag(String text, L.p_2 composer, int changed) {
        PlayerRowsKt.ListText(text, L.p_2.unwrap(composer), 0);
    }
}
