/*
 * No-argument action that writes a fixed value into its ValueState, chosen by kind, and returns
 * the sentinel. Kinds 0 to 3 and 5 to 10 each set their own state object, and kind 19 sets
 * ReadyState as kind 2 does. Kinds 4, 17 and 24 set Boolean.TRUE. Kinds 11 to 16, 18, 20 to 23 and
 * 25 to 28, and any kind above 28 or below 0, set DoneState. Kind 17 alone also writes outside the
 * target, setting the static SessionFlags.enabled before the value.
 */
package app.catalog;

import app.player.SessionFlags;
import app.ui.compose.ValueState;
import app.util.DefaultSentinel;
import app.util.fn.Action;

public final class StateSetter implements Action {
    /**
     * Chosen once at construction, so one instance writes the same value on every call.
     */
    public final int kind;
    /**
     * Receives every write; a target shared by kinds that set a Boolean and kinds that set a state
     * object holds values of both types over time.
     */
    public final ValueState target;

    public StateSetter(ValueState target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                IdleState value = IdleState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 1: {
                // A new LoadingState is built on every call, unlike the shared INSTANCE objects
                // used by the other kinds, so two calls set two different objects.
                LoadingState value = new LoadingState(3, null);
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 2: {
                ReadyState value = ReadyState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 3: {
                EmptyState value = EmptyState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 4:
                // Kinds 4 and 24 set Boolean.TRUE and nothing else; kind 17 also sets the session
                // flag.
                this.target.setValue(Boolean.TRUE);
                return DefaultSentinel.INSTANCE;
            case 5: {
                OfflineState value = OfflineState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 6: {
                RetryState value = RetryState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 7: {
                SyncState value = SyncState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 8: {
                PausedState value = PausedState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 9: {
                StoppedState value = StoppedState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 10: {
                NoneState value = NoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 11: {
                // Kinds 11 to 16, 18, 20 to 23 and 25 to 28 set the same DoneState object as the
                // default branch.
                DoneState value = DoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 12: {
                DoneState value = DoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 13: {
                DoneState value = DoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 14: {
                DoneState value = DoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 15: {
                DoneState value = DoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 16: {
                DoneState value = DoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 17: {
                final ValueState callbackTarget = this.target;
                // The static flag is set before the target changes, so code reacting to the new
                // value on this thread already sees the flag enabled.
                SessionFlags.enabled = true;
                callbackTarget.setValue(Boolean.TRUE);
                return DefaultSentinel.INSTANCE;
            }
            case 18: {
                DoneState value = DoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 19: {
                // Sets the same ReadyState object as kind 2.
                ReadyState value = ReadyState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 20: {
                DoneState value = DoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 21: {
                DoneState value = DoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 22: {
                DoneState value = DoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 23: {
                DoneState value = DoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 24:
                this.target.setValue(Boolean.TRUE);
                return DefaultSentinel.INSTANCE;
            case 25: {
                DoneState value = DoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 26: {
                DoneState value = DoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 27: {
                DoneState value = DoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            case 28: {
                DoneState value = DoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
            default: {
                // Reached by any kind above 28 or below 0.
                DoneState value = DoneState.INSTANCE;
                this.target.setValue(value);
                return DefaultSentinel.INSTANCE;
            }
        }
    }
}
