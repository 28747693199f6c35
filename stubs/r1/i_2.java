// Stand-in for androidx.emoji2.text.EmojiCompat under its R8 name (r1.i_2): a() the instance, b()
// and c the load state (1 loaded), a its lock, b its init callbacks, d its main handler. No emoji
// font is loaded here, so it reports loaded at once.
package r1;

public final class i_2 {
    private static final i_2 INSTANCE = new i_2();

    public final java.util.concurrent.locks.ReadWriteLock a = new java.util.concurrent.locks.ReentrantReadWriteLock();
    public final java.util.Collection b = new java.util.ArrayList();
    public final int c = 1;
    public final android.os.Handler d = new android.os.Handler(android.os.Looper.getMainLooper());

    public static i_2 a() {
        return INSTANCE;
    }

    public int b() {
        return c;
    }
}
