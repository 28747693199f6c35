/*
 * Keeps each argument of one onboardingContent call except the composer, the two changed words
 * included, and when run composes onboardingContent again with them and the composer it is given.
 */
package app.player;

import app.ui.LoadProgress;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Restart block of onboardingContent: composes it again with the captured arguments. Kind 0 is
 * the normal exit, kind 1 the loading screen's early return; both restart the same way.
 */
public final class OnboardingRestart implements B2.e_2 {
    /**
     * The fields are held in the order onboardingContent takes them, and e passes them back in
     * that same order.
     */
    public final List categories;
    public final Map channelsByCategory;
    public final Set initialSelection;
    public final Set initialHidden;
    public final boolean loading;
    public final LoadProgress progress;
    public final String localsName;
    public final B2.c_2 onLocalsPicked;
    public final Set selectedLeagues;
    public final Set selectedGenres;
    public final B2.c_2 onLeaguesChanged;
    public final B2.c_2 onGenresChanged;
    public final Set selectedTeams;
    public final B2.c_2 onTeamsChanged;
    /**
     * The same stepState object is handed back on every restart rather than a new one.
     */
    public final L.b0_2 stepState;
    public final B2.e_2 onDone;
    public final int changed;
    public final int changed1;

    public OnboardingRestart(List categories, Map channelsByCategory, Set initialSelection, Set initialHidden,
            boolean loading, LoadProgress progress, String localsName, B2.c_2 onLocalsPicked, Set selectedLeagues,
            Set selectedGenres, B2.c_2 onLeaguesChanged, B2.c_2 onGenresChanged, Set selectedTeams,
            B2.c_2 onTeamsChanged, L.b0_2 stepState, B2.e_2 onDone, int changed, int changed1, int kind) {
        this.categories = categories;
        this.channelsByCategory = channelsByCategory;
        this.initialSelection = initialSelection;
        this.initialHidden = initialHidden;
        this.loading = loading;
        this.progress = progress;
        this.localsName = localsName;
        this.onLocalsPicked = onLocalsPicked;
        this.selectedLeagues = selectedLeagues;
        this.selectedGenres = selectedGenres;
        this.onLeaguesChanged = onLeaguesChanged;
        this.onGenresChanged = onGenresChanged;
        this.selectedTeams = selectedTeams;
        this.onTeamsChanged = onTeamsChanged;
        this.stepState = stepState;
        this.onDone = onDone;
        // changed and changed1 are the two bit words of the first call, stored exactly as given.
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // obj is used as the composer and obj2 must be an Integer or the cast throws; only the
        // first changed word gets bit 0 set before L.d_2.g0, while changed1 goes through g0 as
        // stored, so both kinds rebuild the same call.
        OnboardingScreensKt.onboardingContent(categories, channelsByCategory, initialSelection, initialHidden, loading,
                progress, localsName, onLocalsPicked, selectedLeagues, selectedGenres, onLeaguesChanged,
                onGenresChanged, selectedTeams, onTeamsChanged, stepState, onDone, (L.p_2) obj,
                L.d_2.g0(changed | 1), L.d_2.g0(changed1));
        return n2.n_2.a;
    }
}
