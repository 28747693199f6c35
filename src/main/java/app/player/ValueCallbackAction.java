/*
 * Zero-argument action that reads the current value out of a state holder and forwards it to a
 * callback, returning Unit. Kind 0 casts the value to EventItem and passes it to Intrinsics.b
 * before the callback. Any other kind forwards the value as a String with no such step.
 */
package app.player;

import B2.Function0;
import B2.Function1;
import C2.Intrinsics;
import app.sports.EventItem;
import n2.Unit;

public final class ValueCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final L.b0_2 state;

    public ValueCallbackAction(Function1 callback, L.b0_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    EventItem value = (EventItem) state.getValue();
                    Intrinsics.b(value);
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In this branch a null state value reaches the callback as-is, because
                    // casting null to String succeeds.
                    String value = (String) state.getValue();
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
