/*
 * Fetches update info through TaggedWrapper.fetchUpdateInfo after calling getClass on the view
 * model's localPrefs. It returns null rather than failing when anything in the try block throws.
 */
package app.catalog;

import app.sports.UpdateInfo;
import app.ui.bridge.TaggedWrapper;

public final class ClientFetcher extends u2.i_2 implements B2.e_2 {
    public final GuideViewModel viewModel;

    public ClientFetcher(GuideViewModel viewModel, s2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ClientFetcher) k((M2.C_2) scope, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new ClientFetcher(viewModel, completion);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        UpdateInfo updateInfo = null;
        try {
            // getClass throws NullPointerException when localPrefs is null, and that is caught
            // too, so a null prefs object also yields null.
            viewModel.localPrefs.getClass();
            updateInfo = TaggedWrapper.fetchUpdateInfo();
        } catch (Exception e) {
        }
        return updateInfo;
    }
}
