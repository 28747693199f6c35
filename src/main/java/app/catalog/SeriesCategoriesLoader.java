/*
 * Runs as a two-argument coroutine block. e makes a new loader through k, bound to the given
 * completion, and runs its q at once. q reads the account's series categories through
 * XtreamClient, using viewModel.cacheDir.
 */
package app.catalog;

import app.sports.XtreamAccount;
import app.sports.XtreamClient;

import java.util.List;

/**
 * Loads the series categories of one account using the view model's cache directory.
 */
public final class SeriesCategoriesLoader extends u2.i_2 implements B2.e_2 {
    public final XtreamAccount account;
    public final GuideViewModel viewModel;

    public SeriesCategoriesLoader(GuideViewModel viewModel, XtreamAccount account, s2.d_2 continuation) {
        super(2, continuation);
        this.account = account;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((SeriesCategoriesLoader) k((M2.C_2) scope, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new SeriesCategoriesLoader(viewModel, account, completion);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        List seriesCategories;
        try {
            seriesCategories = XtreamClient.loadSeriesCategories(account, viewModel.cacheDir);
        } catch (Exception e) {
            // Any Exception becomes the o2.u.d list, so the caller gets a value rather than a
            // failure; Errors still propagate.
            seriesCategories = o2.u.d;
        }
        return seriesCategories;
    }
}
