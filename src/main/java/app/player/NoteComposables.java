/*
 * Title and Note draw their text the same way, as one ListText line with changed 0, so a note's
 * title and body look alike.
 */
package app.player;

/** A note's title and its text. */
public final class NoteComposables {
    private NoteComposables() {
    }

    public static final void Title(String text, L.p_2 composer, int changed) {
        PlayerRowsKt.ListText(text, L.p_2.unwrap(composer), 0);
    }

    public static final void Note(String text, L.p_2 composer, int changed) {
        PlayerRowsKt.ListText(text, L.p_2.unwrap(composer), 0);
    }
}
