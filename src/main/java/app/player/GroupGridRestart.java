/*
 * Keeps the arguments of onboardingContent$groupTileList and its changed flags, so that e can run
 * the list again with the composer it receives.
 */
package app.player;

import java.util.List;

/** Restart block of onboardingContent$groupTileList. */
public final class GroupGridRestart implements B2.e_2 {
    public final List countries;
    public final V.u selectedCountries;
    public final c0.o_2 focusRequester;
    public final B2.c_2 onFocusIndex;
    public final B2.c_2 onToggle;
    public final int changed;

    public GroupGridRestart(List countries, V.u selectedCountries, c0.o_2 focusRequester, B2.c_2 onFocusIndex,
            B2.c_2 onToggle, int changed, int kind) {
        this.countries = countries;
        this.selectedCountries = selectedCountries;
        this.focusRequester = focusRequester;
        this.onFocusIndex = onFocusIndex;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument must be an Integer. The flags are passed with their lowest bit set,
        // so 0 becomes 1 and 1 stays 1.
        OnboardingScreensKt.onboardingContent$groupTileList(countries, selectedCountries, focusRequester, onFocusIndex,
                onToggle, (L.p_2) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
