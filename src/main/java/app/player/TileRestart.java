/*
 * Redraws one of two tile composables with the values it captured. The constructor used fixes
 * kind, and the fields that only the other constructor fills stay null. Each redraw sets bit 0 of
 * the captured changed flags before g0.
 */
package app.player;

import app.sports.CountryGroup;

/**
 * Restart block of two tiles. The (CountryGroup, ...) constructor sets kind 0 and restarts
 * onboardingContent$countryRow; the (String, String, ...) one sets kind 1 and restarts optionRow.
 */
public final class TileRestart implements B2.e_2 {
    /**
     * 0 for a country row, 1 for an option row; neither constructor can set any other value.
     */
    public final int kind;
    public final CountryGroup country;
    public final String name;
    public final String label;
    public final boolean selected;
    public final String logoUrl;
    public final B2.a onFocus;
    public final B2.a onClick;
    public final X.o_2 modifier;
    public final int changed;

    public TileRestart(CountryGroup country, boolean selected, B2.a onFocus, B2.a onClick, X.o_2 modifier,
            int changed) {
        this.kind = 0;
        this.country = country;
        this.name = null;
        this.label = null;
        this.selected = selected;
        this.logoUrl = null;
        this.onFocus = onFocus;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * optionRow takes no focus callback or modifier, so onFocus and modifier stay null on this
     * path.
     */
    public TileRestart(String name, String label, boolean selected, String logoUrl, B2.a onClick, int changed) {
        this.kind = 1;
        this.country = null;
        this.name = name;
        this.label = label;
        this.selected = selected;
        this.logoUrl = logoUrl;
        this.onFocus = null;
        this.onClick = onClick;
        this.modifier = null;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        // Kind 0 reads country, onFocus and modifier; kind 1 reads name, label and logoUrl.
        switch (kind) {
            case 0:
                OnboardingScreensKt.onboardingContent$countryRow(country, selected, onFocus, onClick, modifier, composer,
                        L.d_2.g0(changed | 1));
                return n2.n_2.a;
            default:
                OnboardingScreensKt.optionRow(name, label, selected, logoUrl, onClick, composer, L.d_2.g0(changed | 1));
                return n2.n_2.a;
        }
    }
}
