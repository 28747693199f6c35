/*
 * Holds every value that MultiViewScreens.multiView was last called with, so the call can be run
 * again. e takes the composer as its first argument and an Integer as its second, then passes the
 * composer on together with the stored values.
 */
package app.player;

import app.sports.AccountInfo;
import base.ItemEntry;
import functions.Action;
import functions.Function2Callback;
import java.util.List;
import ui.Modifier;

/**
 * Restart block of MultiViewScreens.multiView: calls it again with the captured arguments. The
 * three kinds (empty grid, full grid, single-stream notice) restart it the same way.
 */
public final class GridUpdate implements B2.e_2 {
    public final int kind;
    public final List channels;
    public final Function2Callback onFullscreen;
    public final Action onBack;
    public final List favorites;
    public final List pinned;
    public final List rotation;
    public final AccountInfo account;
    public final ItemEntry entry;
    public final Modifier modifier;
    public final int changed;

    /**
     * kind is the last parameter even though it is declared as the first field, so in every call
     * it comes after changed.
     */
    public GridUpdate(List channels, Function2Callback onFullscreen, Action onBack, List favorites, List pinned, List rotation,
            AccountInfo account, ItemEntry entry, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.channels = channels;
        this.onFullscreen = onFullscreen;
        this.onBack = onBack;
        this.favorites = favorites;
        this.pinned = pinned;
        this.rotation = rotation;
        this.account = account;
        this.entry = entry;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument must be an Integer because it is cast before the call. The changed
        // flags go out with their lowest bit forced on: 6 becomes 7, and 7 stays 7.
        MultiViewScreens.multiView(channels, onFullscreen, onBack, favorites, pinned, rotation, account, entry, modifier,
                (runtime.Composer) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
