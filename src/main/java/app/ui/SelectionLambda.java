/*
 * Both sets belong to the caller and are changed in place. Whether the country ends up picked
 * decides if each of its group names is added to or removed from selectedGroups.
 */
package app.ui;

import app.sports.CountryGroup;

import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** A press on a country tile: picks the country with all its groups, or drops it with all of them. */
public final class SelectionLambda implements B2.c_2 {
    public final Set selectedCountries;
    public final Set selectedGroups;

    public SelectionLambda(Set selectedCountries, int kind, Set selectedGroups) {
        this.selectedCountries = selectedCountries;
        this.selectedGroups = selectedGroups;
    }

    @Override
    public final Object invoke(Object obj) {
        CountryGroup country = (CountryGroup) obj;
        Intrinsics.checkNotNullParameter(country, "country");
        boolean picked = selectedCountries.add(country.key);
        // add returns false when the key was already present, so a second press on a picked
        // country removes its key and then all of its group names.
        if (!picked) {
            selectedCountries.remove(country.key);
        }
        Iterator iterator = country.groups.iterator();
        while (iterator.hasNext()) {
            Object name = ((n2.g) iterator.next()).c();
            if (picked) {
                selectedGroups.add(name);
            } else {
                selectedGroups.remove(name);
            }
        }
        return n2.n_2.a;
    }
}
