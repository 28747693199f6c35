/*
 * Keeps one EventItem and its changed bits so that e can call ChannelPlayerScreen.showProgramInfo
 * again with the runtime.Composer it is given.
 */
package app.player;

import app.sports.EventItem;

/** Restart block of ChannelPlayerScreen.showProgramInfo (kind 9). */
public final class ProgramInfoRestart implements B2.e_2 {
    public final EventItem item;
    public final int changed;

    public ProgramInfoRestart(EventItem item, int changed, int kind) {
        this.item = item;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // changed | 1 sets bit 0, so 4 is passed on as 5.
        ChannelPlayerScreen.showProgramInfo(item, (runtime.Composer) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
