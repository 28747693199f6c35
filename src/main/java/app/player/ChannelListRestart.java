/*
 * Holds the arguments of one of two list screens so the composer can call it again with them. The
 * first constructor captures OnboardingScreensKt.channelList's groups, map, hidden set and
 * callback and leaves the player fields null; the second captures
 * ChannelPlayerScreen.showChannelList's arguments and leaves the onboarding fields null. e tells
 * them apart by channels alone: non-null redraws showChannelList, null redraws channelList, and
 * both get changed with its lowest bit set through L.d_2.g0.
 */
package app.player;

import app.sports.Channel;
import functions.Action;
import functions.ActionCallback;
import java.util.List;
import java.util.Map;
import java.util.Set;
import ui.Modifier;

/**
 * Restart block of channelList. Kind 0 is the early return with no channels, kind 1 the normal
 * exit; both restart the same way. The form without a kind restarts ChannelPlayerScreen.showChannelList.
 */
public final class ChannelListRestart implements B2.e_2 {
    public final P.c_2 groups;
    public final Map channelsByCategory;
    public final V.u hidden;
    public final B2.c_2 onHiddenChanged;
    public final int changed;
    public final List channels;
    public final Channel current;
    public final Set favorites;
    public final boolean isFavoritesMode;
    public final ActionCallback onChannelSelected;
    public final ActionCallback onToggleFavorite;
    public final ActionCallback onPreviewFocus;
    public final Action onDismiss;
    public final Modifier modifier;

    public ChannelListRestart(P.c_2 groups, Map channelsByCategory, V.u hidden, B2.c_2 onHiddenChanged, int changed,
            int kind) {
        this.groups = groups;
        this.channelsByCategory = channelsByCategory;
        this.hidden = hidden;
        this.onHiddenChanged = onHiddenChanged;
        this.changed = changed;
        this.channels = null;
        this.current = null;
        this.favorites = null;
        this.isFavoritesMode = false;
        this.onChannelSelected = null;
        this.onToggleFavorite = null;
        this.onPreviewFocus = null;
        this.onDismiss = null;
        this.modifier = null;
    }

    /**
     * channels must be non-null here for e to pick showChannelList; a null list would be redrawn
     * as channelList with the null onboarding fields.
     */
    public ChannelListRestart(List channels, Channel current, Set favorites, boolean isFavoritesMode,
            ActionCallback onChannelSelected, ActionCallback onToggleFavorite, ActionCallback onPreviewFocus, Action onDismiss,
            Modifier modifier, int changed) {
        this.groups = null;
        this.channelsByCategory = null;
        this.hidden = null;
        this.onHiddenChanged = null;
        this.changed = changed;
        this.channels = channels;
        this.current = current;
        this.favorites = favorites;
        this.isFavoritesMode = isFavoritesMode;
        this.onChannelSelected = onChannelSelected;
        this.onToggleFavorite = onToggleFavorite;
        this.onPreviewFocus = onPreviewFocus;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only the second constructor sets channels, so this test picks the screen that built the
        // block.
        if (channels != null) {
            ChannelPlayerScreen.showChannelList(channels, current, favorites, isFavoritesMode, onChannelSelected, onToggleFavorite,
                    onPreviewFocus, onDismiss, modifier, (runtime.Composer) obj, L.d_2.g0(changed | 1));
            return n2.n_2.a;
        }
        // channelList takes the composer as L.p_2, while showChannelList above takes it as
        // runtime.Composer.
        OnboardingScreensKt.channelList(groups, channelsByCategory, hidden, onHiddenChanged, (L.p_2) obj,
                L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
