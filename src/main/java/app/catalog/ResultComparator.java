/*
 * Orders n2.g values by a small integer rank computed for each side from the holder's value, and
 * hands the two ranks to d0.f_2.o. Kind 0 ranks by position in a list; any other kind ranks by
 * language and picked chips.
 */
package app.catalog;

import app.sports.LeagueCatalog;
import app.sports.LocaleCodes;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class ResultComparator implements Comparator {

    public final int kind;
    public final L.b0_2 state;

    public ResultComparator(L.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                n2.g first = (n2.g) obj;
                L.Z0_2 holder = this.state;
                int iIndexOf = ((List) holder.getValue()).indexOf(first.d);
                // A value that is not in the list ranks at the list's size, after every listed
                // value. For example, with [A, B], A ranks 0, B ranks 1 and an unlisted C ranks 2,
                // and two unlisted values tie.
                if (iIndexOf < 0) {
                    iIndexOf = ((List) holder.getValue()).size();
                }
                Integer numValueOf = Integer.valueOf(iIndexOf);
                n2.g second = (n2.g) obj2;
                int iIndexOf2 = ((List) holder.getValue()).indexOf(second.d);
                if (iIndexOf2 < 0) {
                    iIndexOf2 = ((List) holder.getValue()).size();
                }
                return d0.f_2.o(numValueOf, Integer.valueOf(iIndexOf2));
            default:
                String str = (String) ((n2.g) obj).d;
                boolean zIsEnglish = LocaleCodes.isEnglish(str);
                L.Z0_2 chipsHolder = this.state;
                // Rank 0 needs an English value while the default locale is active, and rank 1 a
                // value that matches a picked chip; everything else is rank 2. The second value is
                // ranked the same way below.
                Integer numValueOf2 = Integer.valueOf((zIsEnglish && LocaleCodes.isDefaultLocale()) ? 0 : LeagueCatalog.matchesPickedChip(str, (Set) chipsHolder.getValue(), LeagueCatalog.chips) ? 1 : 2);
                String str2 = (String) ((n2.g) obj2).d;
                boolean zIsEnglish2 = LocaleCodes.isEnglish(str2);
                int i = 2;
                if (zIsEnglish2 && LocaleCodes.isDefaultLocale()) {
                    i = 0;
                } else if (LeagueCatalog.matchesPickedChip(str2, (Set) chipsHolder.getValue(), LeagueCatalog.chips)) {
                    i = 1;
                }
                return d0.f_2.o(numValueOf2, Integer.valueOf(i));
        }
    }
}
