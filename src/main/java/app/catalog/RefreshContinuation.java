/*
 * q() records the result in input, marks labelHash, and calls HomeViewModel.loadAccountChannels
 * again, passing two null arguments and itself.
 */
package app.catalog;

import app.sports.LineupSource;
import app.sports.XtreamAccount;

public final class RefreshContinuation extends u2.c_2 {
    public final HomeViewModel viewModel;

    public RefreshContinuation(HomeViewModel homeViewModel, u2.c_2 baseContinuation) {
        super(baseContinuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.input = result;
        // The OR sets only the sign bit and keeps the low 31 bits; for example, 3 becomes
        // 0x80000003.
        this.labelHash |= Integer.MIN_VALUE;
        return HomeViewModel.loadAccountChannels(this.viewModel, null, null, this);
    }

    public XtreamAccount account;
    public Object input;
    public int labelHash;
    public Object pending;
    public LineupSource state;
    public Object value;
}
