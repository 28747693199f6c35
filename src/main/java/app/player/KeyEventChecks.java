package app.player;

import android.view.KeyEvent;

/** The key event checks of the player's key handler. */
public final class KeyEventChecks {
    private KeyEventChecks() {
    }

    /** Whether event (named name, never null) is of the given Compose key event type: 2 is a key press, 1 a release. */
    public static final boolean isType(Object event, String name, KeyEvent keyEvent, int type) {
        C2.k_2.e(name, event);
        int action = keyEvent.getAction();
        return (action == KeyEvent.ACTION_DOWN ? 2 : action == KeyEvent.ACTION_UP ? 1 : 0) == type;
    }
}
