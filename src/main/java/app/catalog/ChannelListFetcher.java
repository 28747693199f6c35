package app.catalog;

import app.sports.XtreamAccount;
import app.sports.XtreamClient;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Loads the series categories of one account using the view model's cache directory.
 */
public final class ChannelListFetcher extends u2.i_2 implements B2.e_2 {
    public final XtreamAccount channelSource;
    public final GuideViewModel viewModel;

    public ChannelListFetcher(GuideViewModel viewModel, XtreamAccount channelSource, s2.d_2 continuation) {
        super(2, continuation);
        this.channelSource = channelSource;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ChannelListFetcher) k((M2.C_2) scope, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        XtreamAccount channelSource = this.channelSource;
        return new ChannelListFetcher(viewModel, channelSource, completion);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        List seriesCategories;
        try {
            LinkedHashMap linkedHashMap = XtreamClient.timeZoneCache;
            seriesCategories = XtreamClient.loadSeriesCategories(channelSource, viewModel.cacheDir);
        } catch (Exception e) {
            seriesCategories = o2.u.d;
        }
        return seriesCategories;
    }
}
