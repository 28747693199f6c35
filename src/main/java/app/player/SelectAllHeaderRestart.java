/*
 * Keeps the country, enabled count, click action and flag word of
 * OnboardingScreensKt.selectAllHeader, and draws the header again with them on restart.
 */
package app.player;

import app.sports.CountryGroup;

/** Restart block of selectAllHeader. */
public final class SelectAllHeaderRestart implements B2.e_2 {
    public final int enabledCount;
    public final int changed;
    public final CountryGroup country;
    public final B2.a onClick;

    /**
     * The constructor takes the count before the country, while selectAllHeader takes the country
     * first; e puts them back in the right order.
     */
    public SelectAllHeaderRestart(int enabledCount, int changed, int kind, CountryGroup country, B2.a onClick) {
        this.enabledCount = enabledCount;
        this.changed = changed;
        this.country = country;
        this.onClick = onClick;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        OnboardingScreensKt.selectAllHeader(country, enabledCount, onClick, (L.p_2) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
