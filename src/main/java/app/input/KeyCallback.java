package app.input;

import android.view.KeyEvent;
import functions.Action;
import functions.ActionCallback;

/**
 * onKeyEvent of a multi view tile: OK opens the channel picker, channel up and down step the
 * tile's channel; other keys move focus as usual.
 */
public final class KeyCallback implements ActionCallback {
    public final ActionCallback onSwitch;
    public final int kind;
    public final Action onOpenPicker;

    public KeyCallback(ActionCallback onSwitch, int kind, Action onOpenPicker) {
        this.onSwitch = onSwitch;
        this.kind = kind;
        this.onOpenPicker = onOpenPicker;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((o0.b_2) event).a;
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        long key = d2.c_2.b(keyEvent.getKeyCode());
        if (o0.a.a(key, o0.a.g) || o0.a.a(key, o0.a.s)) {
            this.onOpenPicker.invoke();
            return Boolean.TRUE;
        }
        if (o0.a.a(key, o0.a.F)) {
            this.onSwitch.invoke(Integer.valueOf(1));
            return Boolean.TRUE;
        }
        if (o0.a.a(key, o0.a.G)) {
            this.onSwitch.invoke(Integer.valueOf(-1));
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
