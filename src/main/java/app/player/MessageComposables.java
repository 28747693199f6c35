package app.player;

/** A message shown as its text. */
public final class MessageComposables {
    private MessageComposables() {
    }

    public static final void Message(String text, L.p_2 composer, int changed) {
        PlayerRowsKt.ListText(text, L.p_2.unwrap(composer), 0);
    }
}
