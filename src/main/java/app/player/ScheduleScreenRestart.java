/*
 * Holds every argument of ScheduleUi.scheduleScreen except the composer, so that when its restart
 * scope runs again the screen can be drawn anew with the same values. The constructor only stores
 * the arguments. e is called with a composer and an Integer, and passes the stored values back in
 * their original order together with that composer.
 */
package app.player;

import app.sports.Channel;
import java.util.List;
import java.util.Set;

/** Restart block of ScheduleUi.scheduleScreen: calls it again with the captured arguments. */
public final class ScheduleScreenRestart implements B2.e_2 {
    public final String title;
    public final boolean loading;
    public final List games;
    public final List entries;
    public final B2.c_2 onPlay;
    public final B2.a onBack;
    public final Set favoriteKeys;
    public final B2.c_2 onTogglePlaying;
    public final B2.c_2 onSelectedGuideIndexChange;
    public final B2.c_2 onSelectedAirIndexChange;
    public final B2.c_2 onShowGuideChange;
    public final B2.c_2 onHoveredKeyChange;
    public final List guideGames;
    public final B2.e_2 onMore;
    public final Channel channel;
    public final boolean hidePreview;
    /**
     * Flag words of the first call: changed is passed back with its lowest bit set, and changed1
     * is passed back as it came.
     */
    public final int changed;
    public final int changed1;

    public ScheduleScreenRestart(String title, boolean loading, List games, List entries, B2.c_2 onPlay, B2.a onBack, Set favoriteKeys,
            B2.c_2 onTogglePlaying, B2.c_2 onSelectedGuideIndexChange, B2.c_2 onSelectedAirIndexChange, B2.c_2 onShowGuideChange,
            B2.c_2 onHoveredKeyChange, List guideGames, B2.e_2 onMore, Channel channel, boolean hidePreview, int changed, int changed1) {
        this.title = title;
        this.loading = loading;
        this.games = games;
        this.entries = entries;
        this.onPlay = onPlay;
        this.onBack = onBack;
        this.favoriteKeys = favoriteKeys;
        this.onTogglePlaying = onTogglePlaying;
        this.onSelectedGuideIndexChange = onSelectedGuideIndexChange;
        this.onSelectedAirIndexChange = onSelectedAirIndexChange;
        this.onShowGuideChange = onShowGuideChange;
        this.onHoveredKeyChange = onHoveredKeyChange;
        this.guideGames = guideGames;
        this.onMore = onMore;
        this.channel = channel;
        this.hidePreview = hidePreview;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The composer arrives as the first argument. The argument order must stay in step with
        // scheduleScreen's signature, or values land in the wrong parameters; several share a
        // type, so such a mistake would still compile.
        ScheduleUi.scheduleScreen(title, loading, games, entries, onPlay, onBack, favoriteKeys, onTogglePlaying, onSelectedGuideIndexChange,
                onSelectedAirIndexChange, onShowGuideChange, onHoveredKeyChange, guideGames, onMore, channel, hidePreview, (L.p_2) obj,
                L.d_2.g0(changed | 1), L.d_2.g0(changed1));
        return n2.n_2.a;
    }
}
