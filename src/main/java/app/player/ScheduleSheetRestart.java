/*
 * Keeps every argument of PlayerPanels.ScheduleSheet except the composer, and when called with a
 * composer and an Integer draws the sheet again with them.
 */
package app.player;

import java.util.List;
import java.util.Set;

/** Restart block of PlayerPanels.ScheduleSheet. */
public final class ScheduleSheetRestart implements B2.e_2 {
    public final List list;
    public final boolean loading;
    public final B2.c_2 onPlay;
    public final B2.a onClose;
    public final Set favoriteKeys;
    public final B2.c_2 onTogglePlaying;
    public final B2.c_2 onSelectedGuideIndexChange;
    public final X.o_2 modifier;
    /**
     * Flag word of the first call; e passes it back with its lowest bit set.
     */
    public final int changed;

    public ScheduleSheetRestart(List list, boolean loading, B2.c_2 onPlay, B2.a onClose, Set favoriteKeys, B2.c_2 onTogglePlaying,
            B2.c_2 onSelectedGuideIndexChange, X.o_2 modifier, int changed) {
        this.list = list;
        this.loading = loading;
        this.onPlay = onPlay;
        this.onClose = onClose;
        this.favoriteKeys = favoriteKeys;
        this.onTogglePlaying = onTogglePlaying;
        this.onSelectedGuideIndexChange = onSelectedGuideIndexChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The order of arguments mirrors ScheduleSheet's, with modifier after the callbacks and
        // just before the composer.
        PlayerPanels.ScheduleSheet(list, loading, onPlay, onClose, favoriteKeys, onTogglePlaying, onSelectedGuideIndexChange,
                modifier, (L.p_2) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
