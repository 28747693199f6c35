/*
 * Continuation frame for GuideViewModel.refreshProviderNetwork. Its fields carry that method's
 * locals and resume label across suspensions, and invokeSuspend stores the resumed result before
 * calling the method again with this frame.
 */
package app.catalog;

import app.sports.XtreamAccount;
import app.util.coroutines.BaseContinuation;

public final class LoadContinuation extends BaseContinuation {
    public GuideViewModel cache;
    public XtreamAccount account;
    public Object store;
    public Object result;
    /**
     * Resume label read by refreshProviderNetwork.
     */
    public int state;
    public final GuideViewModel viewModel;

    public LoadContinuation(GuideViewModel viewModel, BaseContinuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit tells the suspended method that it is being resumed
        this.state |= Integer.MIN_VALUE;
        return GuideViewModel.refreshProviderNetwork(this.viewModel, this);
    }
}
