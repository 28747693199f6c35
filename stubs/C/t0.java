// Stand-in for androidx.compose.foundation.text.MappedKeys under its R8 name (C.t0): the keys the
// text-field shortcuts use (arrows, H, Backslash, Backspace, Delete, Home, End), as o0.a keys.
package C;

import android.view.KeyEvent;

public final class t0 {
    public static final long c = o0.a.key(KeyEvent.KEYCODE_H);
    public static final long h = o0.a.key(KeyEvent.KEYCODE_BACKSLASH);
    public static final long i = o0.a.key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long j = o0.a.key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long k = o0.a.key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long l = o0.a.key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long o = o0.a.key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long p = o0.a.key(KeyEvent.KEYCODE_MOVE_END);
    public static final long s = o0.a.key(KeyEvent.KEYCODE_DEL);
    public static final long t = o0.a.key(KeyEvent.KEYCODE_FORWARD_DEL);

    private t0() {
    }
}
