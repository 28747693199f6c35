package app.player;

import android.view.KeyEvent;

/** The player's own keys. */
public final class KeyBindings {
    private KeyBindings() {
    }

    /** The remote's bookmark key, which marks the channel as a favourite as OK does. */
    public static final boolean isBookmarkKey(KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_BOOKMARK;
    }
}
