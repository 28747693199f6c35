package app.player;

import java.util.ArrayList;

/**
 * Restart block of groupPicker. Kind 0 is the early return with no countries, kind 1 the normal
 * exit; both restart the same way.
 */
public final class GroupPickerRestart implements B2.e_2 {
    public final ArrayList countries;
    public final V.u selectedGroups;
    public final B2.c_2 onGroupToggled;
    public final B2.c_2 onCountryToggled;
    public final int changed;

    public GroupPickerRestart(ArrayList countries, V.u selectedGroups, B2.c_2 onGroupToggled, B2.c_2 onCountryToggled,
            int changed, int kind) {
        this.countries = countries;
        this.selectedGroups = selectedGroups;
        this.onGroupToggled = onGroupToggled;
        this.onCountryToggled = onCountryToggled;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        OnboardingScreensKt.groupPicker(countries, selectedGroups, onGroupToggled, onCountryToggled, (L.p_2) obj,
                L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
