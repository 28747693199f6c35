package app.player;

import android.view.KeyEvent;
import functions.Action;

/** onKeyEvent of a picker row: OK or Enter pressed runs onClick and uses the key. */
public final class ClickCallback implements functions.ActionCallback {
    public final int kind;
    public final Action onClick;

    public ClickCallback(int kind, Action onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((o0.b_2) obj).a;
        long key = d2.c_2.b(keyEvent.getKeyCode());
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && (o0.a.a(key, o0.a.g) || o0.a.a(key, o0.a.s))) {
            this.onClick.invoke();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
