package app.player;

/** An item's action in the setup lists: hands the item's value (an index, a country, a key) to the callback. */
public final class SetupAction implements B2.a {
    public final B2.c_2 callback;
    public final Object value;

    public SetupAction(B2.c_2 callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        callback.invoke(value);
        return n2.n_2.a;
    }
}
