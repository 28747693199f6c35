package app.player;

import runtime.ValueState;

/**
 * Closes the multi view channel picker: clears the picked tile. Kind 5 is the back key while the
 * picker is open, kind 4 its dismiss action; both do the same.
 */
public final class StateAction implements functions.Action {
    public final ValueState state;
    public final int kind;

    public StateAction(ValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4:
                state.setValue(null);
                return n2.n_2.a;
            default:
                state.setValue(null);
                return n2.n_2.a;
        }
    }
}
