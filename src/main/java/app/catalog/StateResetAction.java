/*
 * A no-argument action that writes one value, chosen by kind, into its state holder and then
 * returns a fixed result. Most kinds store a screen object, a Boolean, null, the Integer 1 or a
 * string. Kind 26 flips the current Boolean, and kind 6 also empties the shared player. Any kind
 * outside 0 to 28 stores null.
 */
package app.catalog;

import app.player.Constants;
import app.player.PlayerHolder;

import androidx.media3.common.Player;

public final class StateResetAction implements B2.a {
    public final int kind;
    public final L.b0_2 state;

    @Override
    public final Object a() {
        // The screen objects and the result are read once up front, so each case only stores one
        // of them.
        SecondaryScreen secondaryScreen = SecondaryScreen.INSTANCE;
        n2.n_2 result = n2.n_2.a;
        DefaultScreen defaultScreen = DefaultScreen.INSTANCE;
        // Several kinds share an outcome: 1, 2, 4 and 9 store the default screen, 7 and 10 store
        // the secondary screen, and only 0 stores the start screen.
        switch (kind) {
            case 0:
                state.setValue(StartScreen.INSTANCE);
                break;
            case 1:
                state.setValue(defaultScreen);
                break;
            case 2:
                state.setValue(defaultScreen);
                break;
            case 3:
                state.setValue(Boolean.TRUE);
                break;
            case 4:
                state.setValue(defaultScreen);
                break;
            case 5:
                state.setValue((Object) null);
                break;
            case 6:
                state.setValue(Boolean.TRUE);
                // currentMedia is cleared first, then the player is stopped and its media items
                // removed. PlayerHolder.player is read again before each call, so a null player
                // skips that call instead of throwing.
                PlayerHolder.currentMedia = null;
                Player player = PlayerHolder.player;
                if (player != null) {
                    player.stop();
                }
                Player player2 = PlayerHolder.player;
                if (player2 != null) {
                    player2.clearMediaItems();
                }
                break;
            case 7:
                state.setValue(secondaryScreen);
                break;
            case 8:
                state.setValue(Boolean.TRUE);
                break;
            case 9:
                state.setValue(defaultScreen);
                break;
            case 10:
                state.setValue(secondaryScreen);
                break;
            case 11:
                state.setValue(Boolean.TRUE);
                break;
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            case 13:
                state.setValue(Boolean.FALSE);
                break;
            case 14:
                state.setValue(Boolean.TRUE);
                break;
            case 15:
                // Stores the Integer 1 rather than a Boolean.
                state.setValue(1);
                break;
            case 16:
                state.setValue(Boolean.FALSE);
                break;
            case 17:
                state.setValue((Object) null);
                break;
            case 18:
                state.setValue(Boolean.TRUE);
                break;
            case 19:
                state.setValue(Boolean.TRUE);
                break;
            case 20:
                state.setValue(Boolean.TRUE);
                break;
            case 21:
                state.setValue((Object) null);
                break;
            case 22:
                state.setValue((Object) null);
                break;
            case 23:
                float scale = Constants.scale;
                state.setValue("★");
                break;
            case 24:
                state.setValue("");
                break;
            case 25:
                state.setValue(Boolean.FALSE);
                break;
            case 26:
                // The current value must be a non-null Boolean, e.g. TRUE becomes FALSE. A null
                // throws when unboxed, and any other type throws at the cast.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                break;
            case 27:
                state.setValue((Object) null);
                break;
            case 28:
                state.setValue((Object) null);
                break;
            default:
                // Values such as 29 or -1 fall here and clear the state to null, just like 27 and
                // 28.
                state.setValue((Object) null);
                break;
        }
        return result;
    }

    /**
     * kind is fixed at construction, so each instance always performs the same single write.
     */
    public StateResetAction(L.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
