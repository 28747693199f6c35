// Stand-in for EmojiCompat's ListenerDispatcher under its R8 name (r1.g): tells the listeners the
// load state (N0.h_2 sets its state to loaded).
package r1;

public final class g implements Runnable {
    private final java.util.List listeners;
    private final int loadState;

    public g(java.util.List listeners, int loadState, Throwable throwable) {
        this.listeners = listeners;
        this.loadState = loadState;
    }

    @Override
    public void run() {
        for (Object listener : listeners) {
            ((N0.h_2) listener).onLoaded(loadState == 1);
        }
    }
}
