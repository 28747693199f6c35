package app.player;

/**
 * Remembered callbacks of the onboarding screen that store what they receive. Kind 24 receives a
 * tile index, kind 30 the text of the locals field; the other kinds receive a focus state and
 * store whether it is focused.
 */
public final class FocusStateLambda implements B2.c_2 {
    public final int kind;
    public final L.b0_2 state;

    public FocusStateLambda(L.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 24:
                state.setValue(Integer.valueOf(((Number) obj).intValue()));
                return n2.n_2.a;
            case 30:
                C2.k_2.e("it", (String) obj);
                state.setValue(obj);
                return n2.n_2.a;
            default:
                c0.r_2 focusState = (c0.r_2) obj;
                C2.k_2.e("it", focusState);
                state.setValue(Boolean.valueOf(focusState.b()));
                return n2.n_2.a;
        }
    }
}
