package app.player;

/** Focus callback of a country tile: stores whether it is focused and, when it gains focus, calls onFocus. */
public final class FocusClickLambda implements B2.c_2 {
    public final B2.a onFocus;
    public final L.b0_2 focused;

    public FocusClickLambda(B2.a onFocus, L.b0_2 focused, int kind) {
        this.onFocus = onFocus;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object obj) {
        c0.r_2 focusState = (c0.r_2) obj;
        C2.k_2.e("it", focusState);
        focused.setValue(Boolean.valueOf(focusState.b()));
        if (focusState.b()) {
            onFocus.a();
        }
        return n2.n_2.a;
    }
}
