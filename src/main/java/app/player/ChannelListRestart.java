package app.player;

import java.util.Map;

/**
 * Restart block of channelList. Kind 0 is the early return with no channels, kind 1 the normal
 * exit; both restart the same way.
 */
public final class ChannelListRestart implements B2.e_2 {
    public final P.c_2 groups;
    public final Map channelsByCategory;
    public final V.u hidden;
    public final B2.c_2 onHiddenChanged;
    public final int changed;

    public ChannelListRestart(P.c_2 groups, Map channelsByCategory, V.u hidden, B2.c_2 onHiddenChanged, int changed,
            int kind) {
        this.groups = groups;
        this.channelsByCategory = channelsByCategory;
        this.hidden = hidden;
        this.onHiddenChanged = onHiddenChanged;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        OnboardingScreensKt.channelList(groups, channelsByCategory, hidden, onHiddenChanged, (L.p_2) obj,
                L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
