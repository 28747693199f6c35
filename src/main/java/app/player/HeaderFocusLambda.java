package app.player;

/** Focus callback of selectAllHeader: stores whether the header is focused. */
public final class HeaderFocusLambda implements B2.c_2 {
    public final L.b0_2 focused;

    public HeaderFocusLambda(L.b0_2 focused, int kind) {
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object obj) {
        c0.r_2 focusState = (c0.r_2) obj;
        C2.k_2.e("it", focusState);
        focused.setValue(Boolean.valueOf(focusState.b()));
        return n2.n_2.a;
    }
}
