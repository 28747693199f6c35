/*
 * Exposes the guide grid under the name ScheduleGrid: the one method hands every argument,
 * composer and flag words included, unchanged to guideGrid inherited from Constants, so both names
 * draw the same grid.
 */
package app.player;

import java.util.List;
import java.util.Set;

/** The player's TV guide sheet grid: the schedule screen's {@link Constants#guideGrid}. */
public abstract class ScheduleList extends Constants {
    public static final void ScheduleGrid(List entries, B2.c_2 onPlay, X.o_2 modifier, boolean compact, Set favoriteKeys,
            B2.c_2 onTogglePlaying, B2.c_2 onSelectedGuideIndexChange, B2.c_2 onSelectedAirIndexChange, B2.c_2 onShowGuideChange,
            B2.c_2 onSelect, B2.c_2 onHoveredKeyChange, List guideGames, B2.e_2 onMore, L.p_2 composer, int changed,
            int changed1, int defaults) {
        // No state of its own is kept, and the order of arguments must match guideGrid's.
        guideGrid(entries, onPlay, modifier, compact, favoriteKeys, onTogglePlaying, onSelectedGuideIndexChange,
                onSelectedAirIndexChange, onShowGuideChange, onSelect, onHoveredKeyChange, guideGames, onMore, composer, changed,
                changed1, defaults);
    }
}
