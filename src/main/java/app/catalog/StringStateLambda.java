package app.catalog;

/** A side-menu entry's press: its key becomes the selected section. */
public final class StringStateLambda implements B2.a {
    public final String key;
    public final L.b0_2 keyState;

    public StringStateLambda(String key, int kind, L.b0_2 keyState) {
        this.key = key;
        this.keyState = keyState;
    }

    @Override
    public final Object a() {
        keyState.setValue(key);
        return n2.n_2.a;
    }
}
