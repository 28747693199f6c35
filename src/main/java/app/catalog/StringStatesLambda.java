package app.catalog;

/** A side-menu entry gaining focus: the menu has the focus and the entry's section is shown. */
public final class StringStatesLambda implements B2.a {
    public final String key;
    public final L.b0_2 focusState;
    public final L.b0_2 keyState;

    public StringStatesLambda(String key, L.b0_2 focusState, L.b0_2 keyState, int kind) {
        this.key = key;
        this.focusState = focusState;
        this.keyState = keyState;
    }

    @Override
    public final Object a() {
        focusState.setValue(Boolean.TRUE);
        keyState.setValue(key);
        return n2.n_2.a;
    }
}
