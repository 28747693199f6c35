package app.player;

import functions.Action;

/** onFocusChanged of a multi view tile: runs onFocus when the tile gains focus. */
public final class FocusCallback implements functions.ActionCallback {
    public final int kind;
    public final Action onFocus;

    public FocusCallback(int kind, Action onFocus) {
        this.kind = kind;
        this.onFocus = onFocus;
    }

    @Override
    public final Object invoke(Object obj) {
        c0.r_2 focusState = (c0.r_2) obj;
        C2.k_2.e("it", focusState);
        if (focusState.b()) {
            this.onFocus.invoke();
        }
        return n2.n_2.a;
    }
}
