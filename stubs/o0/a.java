// Stand-in for androidx.compose.ui.input.key.Key under its R8 name (o0.a): a key is its Android
// key code in the high 32 bits; a(k1, k2) is equals. R8 kept the keys the app uses and named them
// in the order Key declares them, which this follows: the D-pad (c-g), the digits (h-q), Enter,
// Menu and the media, channel and TV keys. The player's key handler recalls the last channel on
// B and J (so the previous and last-channel keys) and opens the guide on H and K.
package o0;

import android.view.KeyEvent;

public final class a {
    public static final long a = key(KeyEvent.KEYCODE_HOME);
    public static final long b = key(KeyEvent.KEYCODE_BACK);
    public static final long c = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long d = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long e = key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long f = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long g = key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long h = key(KeyEvent.KEYCODE_0);
    public static final long i = key(KeyEvent.KEYCODE_1);
    public static final long j = key(KeyEvent.KEYCODE_2);
    public static final long k = key(KeyEvent.KEYCODE_3);
    public static final long l = key(KeyEvent.KEYCODE_4);
    public static final long m = key(KeyEvent.KEYCODE_5);
    public static final long n = key(KeyEvent.KEYCODE_6);
    public static final long o = key(KeyEvent.KEYCODE_7);
    public static final long p = key(KeyEvent.KEYCODE_8);
    public static final long q = key(KeyEvent.KEYCODE_9);
    public static final long r = key(KeyEvent.KEYCODE_SPACE);
    public static final long s = key(KeyEvent.KEYCODE_ENTER);
    public static final long t = key(KeyEvent.KEYCODE_DEL);
    public static final long u = key(KeyEvent.KEYCODE_MENU);
    public static final long v = key(KeyEvent.KEYCODE_SEARCH);
    public static final long w = key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long x = key(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long y = key(KeyEvent.KEYCODE_MEDIA_PLAY);
    public static final long z = key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    public static final long A = key(KeyEvent.KEYCODE_MEDIA_STOP);
    public static final long B = key(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    public static final long C = key(KeyEvent.KEYCODE_MEDIA_REWIND);
    public static final long D = key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
    public static final long E = key(KeyEvent.KEYCODE_INFO);
    public static final long F = key(KeyEvent.KEYCODE_CHANNEL_UP);
    public static final long G = key(KeyEvent.KEYCODE_CHANNEL_DOWN);
    public static final long H = key(KeyEvent.KEYCODE_GUIDE);
    public static final long I = key(KeyEvent.KEYCODE_CAPTIONS);
    public static final long J = key(KeyEvent.KEYCODE_LAST_CHANNEL);
    public static final long K = key(KeyEvent.KEYCODE_TV_CONTENTS_MENU);

    private a() {
    }

    /** Key(nativeKeyCode) */
    public static long key(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    /** equals */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
