/*
 * Runs a task that calls getClass on the view model's localPrefs, which throws
 * NullPointerException when it is null, and then returns whatever TaggedWrapper.fetchUpdateInfo
 * yields. e gets a fresh instance bound to the given continuation through k and runs q on it.
 * Exceptions from the fetch are not caught here.
 */
package app.catalog;

import app.ui.bridge.TaggedWrapper;

public final class AccountSessionFetcher extends u2.i_2 implements B2.e_2 {
    public final GuideViewModel viewModel;

    public AccountSessionFetcher(GuideViewModel viewModel, s2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((AccountSessionFetcher) k((M2.C_2) scope, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new AccountSessionFetcher(viewModel, completion);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        viewModel.localPrefs.getClass();
        return TaggedWrapper.fetchUpdateInfo();
    }
}
