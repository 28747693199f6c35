/*
 * Writes this tile's index, boxed as an Integer, into the picker state so the picker opens for
 * that tile; kind is stored, but invoke never reads it.
 */
package app.player;

import runtime.ValueState;

/** Opens the multi view channel picker for one tile. */
public final class TileLongClick implements functions.Action {
    public final int tile;
    public final ValueState pickerTile;
    public final int kind;

    public TileLongClick(int tile, ValueState pickerTile, int kind) {
        this.tile = tile;
        this.pickerTile = pickerTile;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        pickerTile.setValue(Integer.valueOf(tile));
        return n2.n_2.a;
    }
}
