/*
 * For each LineupSource in channelRefs, parses its url as an Xtream address and loads that
 * account's category names using the view model's cacheDir. It keeps one result for each source
 * that parsed and loaded. A source is skipped silently when its url does not parse, its load
 * throws or its load returns null. The gathered lists go to o2.o_2.b0 as the result.
 */
package app.catalog;

import app.sports.LineupSource;
import app.sports.XtreamClient;

import java.util.ArrayList;
import java.util.List;

public final class CategoryNamesCollector extends u2.i_2 implements B2.e_2 {
    public final List channelRefs;
    public final GuideViewModel viewModel;

    public CategoryNamesCollector(List channelRefs, GuideViewModel viewModel, s2.d_2 continuation) {
        super(2, continuation);
        this.channelRefs = channelRefs;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((CategoryNamesCollector) k((M2.C_2) scope, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new CategoryNamesCollector(channelRefs, viewModel, completion);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        final var viewModel = this.viewModel;
        ArrayList groupLists = new ArrayList();
        for (LineupSource s : (List<LineupSource>) this.channelRefs) {
            final var parsed = XtreamClient.parseXtreamUrl(s.url);
            Object groups = null;
            if (parsed != null) {
                try {
                    groups = XtreamClient.loadCategoryNames(parsed, viewModel.cacheDir);
                } catch (Exception e) {
                    groups = null;
                }
            }
            if (groups != null) {
                groupLists.add(groups);
            }
        }
        return o2.o_2.b0(groupLists);
    }
}
