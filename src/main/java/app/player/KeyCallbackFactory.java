package app.player;

import runtime.ValueState;

/** onFocusChanged of a picker row or a button: keeps whether it has focus. */
public final class KeyCallbackFactory implements functions.ActionCallback {
    public final ValueState focused;
    public final int kind;

    public KeyCallbackFactory(ValueState focused, int kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        c0.r_2 focusState = (c0.r_2) obj;
        C2.k_2.e("it", focusState);
        this.focused.setValue(Boolean.valueOf(focusState.b()));
        return n2.n_2.a;
    }
}
