/*
 * Keeps the channel picker's arguments so the composer can call MultiViewScreens.channelPicker
 * again: e casts its first argument to runtime.Composer, only reads the Integer, and passes every
 * captured value unchanged except changed, given with its lowest bit set through L.d_2.g0.
 */
package app.player;

import functions.Action;
import functions.ActionCallback;
import java.util.List;

/** Restart block of MultiViewScreens.channelPicker: calls it again with the captured arguments. */
public final class ChannelPickerUpdate implements B2.e_2 {
    public final List channels;
    public final int selected;
    public final ActionCallback onPick;
    public final Action onFullscreen;
    public final Action onDismiss;
    public final int changed;

    public ChannelPickerUpdate(List channels, int selected, ActionCallback onPick, Action onFullscreen, Action onDismiss, int changed) {
        this.channels = channels;
        this.selected = selected;
        this.onPick = onPick;
        this.onFullscreen = onFullscreen;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        MultiViewScreens.channelPicker(channels, selected, onPick, onFullscreen, onDismiss, (runtime.Composer) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
