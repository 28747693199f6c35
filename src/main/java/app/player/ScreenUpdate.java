/*
 * Stores the stream count, entry, back action, modifier and flag word of singleStreamNotice, and e
 * draws that notice again with them and the composer it is given.
 */
package app.player;

import base.ItemEntry;
import functions.Action;
import ui.Modifier;

/** Restart block of MultiViewScreens.singleStreamNotice: calls it again with the captured arguments. */
public final class ScreenUpdate implements B2.e_2 {
    public final int streams;
    public final ItemEntry entry;
    public final Action onBack;
    public final Modifier modifier;
    public final int changed;

    public ScreenUpdate(int streams, ItemEntry entry, Action onBack, Modifier modifier, int changed) {
        this.streams = streams;
        this.entry = entry;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The first argument is cast to runtime.Composer here, not to L.p_2 as in the other
        // restart blocks.
        MultiViewScreens.singleStreamNotice(streams, entry, onBack, modifier, (runtime.Composer) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
