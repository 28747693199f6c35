/*
 * Sends a tile to full screen. It looks up the channel index at pickerIndex in tileChannels,
 * clears pickerTile, then passes the shown list and that index to onFullscreen.
 */
package app.player;

import functions.Function2Callback;
import java.util.List;
import runtime.ValueState;
import state.IndexList;

/** "Watch this tile full screen": closes the picker and opens the player on the tile's channel. */
public final class FullscreenAction implements functions.Action {
    public final IndexList tileChannels;
    public final int pickerIndex;
    public final Function2Callback onFullscreen;
    public final List shown;
    public final ValueState pickerTile;

    public FullscreenAction(IndexList tileChannels, int pickerIndex, Function2Callback onFullscreen, List shown, ValueState pickerTile) {
        this.tileChannels = tileChannels;
        this.pickerIndex = pickerIndex;
        this.onFullscreen = onFullscreen;
        this.shown = shown;
        this.pickerTile = pickerTile;
    }

    @Override
    public final Object invoke() {
        // The index comes from pickerIndex, fixed when the action was built, not from pickerTile's
        // value. It is read before pickerTile is cleared.
        Object channelIndex = this.tileChannels.get(this.pickerIndex);
        // Clearing pickerTile first closes the picker before onFullscreen runs.
        this.pickerTile.setValue(null);
        this.onFullscreen.invoke(this.shown, channelIndex);
        return n2.n_2.a;
    }
}
