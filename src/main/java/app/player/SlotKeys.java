package app.player;

/** The lazy-list key of an item of a titled row: the item itself. */
public final class SlotKeys implements B2.c_2 {
    public SlotKeys(int kind) {
    }

    @Override
    public final Object invoke(Object item) {
        return String.valueOf(item);
    }
}
