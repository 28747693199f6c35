/*
 * Redraws a multi view tile with the channel, position, account, flags, callbacks and modifier it
 * captured, passing each through unchanged except changed.
 */
package app.player;

import app.data.Account;
import app.sports.Channel;
import app.sports.AccountInfo;
import functions.Action;
import functions.ActionCallback;
import ui.Modifier;

/** Restart block of MultiViewScreens.tile: calls it again with the captured arguments. */
public final class TileUpdate implements B2.e_2 {
    public final Channel channel;
    public final int index;
    public final Account account;
    /**
     * audible and focused are final, so a redraw uses the values captured when this block was
     * made.
     */
    public final boolean audible;
    public final boolean focused;
    public final Action onFocus;
    public final ActionCallback onSwitch;
    public final Action onOpenPicker;
    public final AccountInfo xtreamAccount;
    public final Modifier modifier;
    public final int changed;

    public TileUpdate(Channel channel, int index, Account account, boolean audible, boolean focused, Action onFocus, ActionCallback onSwitch,
            Action onOpenPicker, AccountInfo xtreamAccount, Modifier modifier, int changed) {
        this.channel = channel;
        this.index = index;
        this.account = account;
        this.audible = audible;
        this.focused = focused;
        this.onFocus = onFocus;
        this.onSwitch = onSwitch;
        this.onOpenPicker = onOpenPicker;
        this.xtreamAccount = xtreamAccount;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only changed is altered: bit 0 is set before g0, so 8 becomes 9.
        MultiViewScreens.tile(channel, index, account, audible, focused, onFocus, onSwitch, onOpenPicker, xtreamAccount, modifier,
                (runtime.Composer) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
