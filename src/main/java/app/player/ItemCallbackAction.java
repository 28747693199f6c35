package app.player;

/** Passes the item of a row to its callback. */
public final class ItemCallbackAction implements B2.a {
    public final B2.c_2 callback;
    public final Object item;

    public ItemCallbackAction(B2.c_2 callback, Object item, int kind) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object a() {
        callback.invoke(item);
        return n2.n_2.a;
    }
}
