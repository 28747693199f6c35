package app.player;

/** A label shown as its text. */
public final class Labels {
    private Labels() {
    }

    public static final void Label(String text, L.p_2 composer, int changed) {
        PlayerRowsKt.ListText(text, L.p_2.unwrap(composer), 0);
    }
}
