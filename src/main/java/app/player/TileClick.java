package app.player;

import runtime.IntState;
import runtime.ValueState;

/** A multi view tile gained focus: it becomes the active (audible) tile and the time is noted. */
public final class TileClick implements functions.Action {
    public final int tile;
    public final IntState activeTile;
    public final ValueState lastChange;

    public TileClick(int tile, IntState activeTile, ValueState lastChange) {
        this.tile = tile;
        this.activeTile = activeTile;
        this.lastChange = lastChange;
    }

    @Override
    public final Object invoke() {
        activeTile.setIntValue(tile);
        lastChange.setValue(Long.valueOf(System.currentTimeMillis()));
        return n2.n_2.a;
    }
}
