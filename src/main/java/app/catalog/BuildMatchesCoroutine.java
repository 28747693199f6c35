/*
 * Builds a list of series that match TV channels. Series from the library state are grouped by
 * normalized title. Each channel of type "tv" is then looked up by its normalized name, and one
 * series per hit is kept, in channel order. e() makes a fresh copy through k() and runs q() on it,
 * so each run reads the current values of the two holders.
 */
package app.catalog;

import app.sports.TrendingTitle;
import app.sports.Series;
import app.sports.TitleNormalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BuildMatchesCoroutine extends u2.i_2 implements B2.e_2 {

    /**
     * Holder whose value is read as a LibraryState; its items are the series that are searched.
     */
    public final L.b0_2 matchesFlow;
    /**
     * Holder whose value is read as a list of TrendingTitle entries; only those of type "tv" are
     * used.
     */
    public final L.b0_2 channelsFlow;

    public BuildMatchesCoroutine(L.b0_2 matches, L.b0_2 channels, s2.d_2 continuation) {
        super(2, continuation);
        this.matchesFlow = matches;
        this.channelsFlow = channels;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((BuildMatchesCoroutine) k((M2.C_2) obj, (s2.d_2) obj2)).q(
                n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object obj, s2.d_2 continuation) {
        return new BuildMatchesCoroutine(this.matchesFlow, this.channelsFlow, continuation);
    }

    @Override
    public final Object q(Object obj) {
        Series series;
        d0.d_2.M(obj);
        List<Series> list = ((LibraryState) this.matchesFlow.getValue()).items;
        // Maps each normalized title to every series with that title, in library order. A series
        // whose title normalizes to an empty string is left out, so it can never match a channel.
        HashMap seriesByTitle = new HashMap(list.size());
        for (Series item : list) {
            String title = TitleNormalizer.normalize(item.title);
            if (title.length() > 0) {
                Object sameTitle = seriesByTitle.get(title);
                if (sameTitle == null) {
                    sameTitle = new ArrayList(2);
                    seriesByTitle.put(title, sameTitle);
                }
                ((List) sameTitle).add(item);
            }
        }
        Iterable iterable = (List) this.channelsFlow.getValue();
        ArrayList tvChannels = new ArrayList();
        for (Object obj2 : iterable) {
            // String.equals is case-sensitive, so an entry whose type is "TV" is not kept.
            if (((TrendingTitle) obj2).type.equals("tv")) {
                tvChannels.add(obj2);
            }
        }
        ArrayList matches = new ArrayList();
        Iterator it = tvChannels.iterator();
        while (it.hasNext()) {
            // A channel whose name has no series adds nothing; matches follows channel order
            // and can hold the same series more than once.
            List candidates = (List) seriesByTitle.get(TitleNormalizer.normalize(((TrendingTitle) it.next()).name));
            if (candidates != null) {
                // Prefer an "EN" entry, else the first one with this name
                Iterator it2 = candidates.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        series = null;
                        break;
                    }
                    Object next = it2.next();
                    if (K2.r_2.j0(((Series) next).title, "EN", true)) {
                        series = (Series) next;
                        break;
                    }
                }
                // candidates is never empty at this point, because a group is created only
                // together with its first item.
                if (series == null) {
                    series = (Series) o2.m_2.m0(candidates);
                }
            } else {
                series = null;
            }
            if (series != null) {
                matches.add(series);
            }
        }
        return o2.m_2.z0(o2.m_2.i0(matches), 40);
    }
}
