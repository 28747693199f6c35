// Stand-in for the EmojiCompat init callback of Compose text under its R8 name (N0.h_2): once the
// emoji font has loaded it sets the state to true.
package N0;

public final class h_2 {
    private final L.b0_2 state;

    public h_2(L.b0_2 state, Object owner) {
        this.state = state;
    }

    public void onLoaded(boolean loaded) {
        state.setValue(loaded);
    }
}
