/*
 * Walks the country list once and adds grid items in that order. For each country it first adds a
 * full-line title item if the country's key matches one of the three captured keys, then adds the
 * country's tile keyed by that key. All tiles share the same selection state and both callbacks.
 * Only tiles advance the index each tile receives; titles do not.
 */
package app.player;

import app.sports.CountryGroup;

import java.util.Iterator;
import java.util.List;

/**
 * Content of the country grid: a tile per country, and a title over the first pinned country, the
 * first real country and the first entry that is not a country. The first tile carries the
 * focus requester.
 */
public final class GroupGridContent implements B2.c_2 {
    public final List countries;
    public final String firstPinnedKey;
    public final String firstCountryKey;
    public final String firstOtherKey;
    public final V.u selectedCountries;
    public final B2.c_2 onFocusIndex;
    public final B2.c_2 onToggle;
    public final c0.o_2 focusRequester;

    public GroupGridContent(List countries, String firstPinnedKey, String firstCountryKey, String firstOtherKey,
            V.u selectedCountries, B2.c_2 onFocusIndex, B2.c_2 onToggle, c0.o_2 focusRequester) {
        this.countries = countries;
        this.firstPinnedKey = firstPinnedKey;
        this.firstCountryKey = firstCountryKey;
        this.firstOtherKey = firstOtherKey;
        this.selectedCountries = selectedCountries;
        this.onFocusIndex = onFocusIndex;
        this.onToggle = onToggle;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj) {
        y.j_2 gridScope = (y.j_2) obj;
        C2.k_2.e("$this$LazyVerticalGrid", gridScope);
        Iterator iterator = countries.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            CountryGroup country = (CountryGroup) iterator.next();
            // Keys are compared in the order pinned, country, other. A country whose key equals
            // two of them gets only the first title, for example "Suggested" rather than
            // "Countries".
            String title = C2.k_2.a(country.key, firstPinnedKey) ? "Suggested"
                    : C2.k_2.a(country.key, firstCountryKey) ? "Countries"
                    : C2.k_2.a(country.key, firstOtherKey) ? "Everything else" : null;
            if (title != null) {
                // The title item has no key and spans the whole line through HeaderSpan, so it
                // sits above the tile that follows it.
                t1.a.n(gridScope, null, new HeaderSpan(),
                        new T.a(-1166416430, new SetupItem(title, null, null, null, null, 0, 0), true), 5);
            }
            SetupItem tile = new SetupItem(country, selectedCountries, onFocusIndex, onToggle,
                    index == 0 ? focusRequester : null, index, 1);
            t1.a.n(gridScope, country.key, null, new T.a(1493128470, tile, true), 6);
            index++;
        }
        return n2.n_2.a;
    }
}
