/*
 * Runs a task that calls getClass on the view model's localPrefs, which throws
 * NullPointerException when it is null, and then returns TaggedWrapper.fetchUpdateInfo's result.
 * Exceptions from either call are not caught here.
 */
package app.catalog;

import app.ui.bridge.TaggedWrapper;

public final class SessionFetcher extends u2.i_2 implements B2.e_2 {
    public final GuideViewModel viewModel;

    public SessionFetcher(GuideViewModel viewModel, s2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((SessionFetcher) k((M2.C_2) scope, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new SessionFetcher(viewModel, completion);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        viewModel.localPrefs.getClass();
        return TaggedWrapper.fetchUpdateInfo();
    }
}
