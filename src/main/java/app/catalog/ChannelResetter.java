/*
 * Task bound to a GuideViewModel whose only effect is on that model's gameAlertState. k gives each
 * run a fresh instance that holds the same view model and the supplied completion, and e drives
 * that instance's q.
 */
package app.catalog;

/**
 * Passes null to gameAlertState.i and returns unit. e discards the result of q and returns unit
 * itself.
 */
public final class ChannelResetter extends u2.i_2 implements B2.e_2 {
    public final GuideViewModel viewModel;

    public ChannelResetter(GuideViewModel viewModel, s2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        ChannelResetter copy = (ChannelResetter) k((M2.C_2) scope, (s2.d_2) continuation);
        n2.n_2 unit = n2.n_2.a;
        copy.q(unit);
        return unit;
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new ChannelResetter(viewModel, completion);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        viewModel.gameAlertState.i(null);
        return n2.n_2.a;
    }
}
