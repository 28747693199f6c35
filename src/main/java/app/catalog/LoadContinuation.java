package app.catalog;

import app.sports.XtreamAccount;
import app.util.coroutines.BaseContinuation;

/**
 * Holds the saved state of refreshProviderNetwork between suspensions.
 */
public final class LoadContinuation extends BaseContinuation {
    public GuideViewModel cache;
    public XtreamAccount account;
    public Object store;
    public Object result;
    public int state;
    public final GuideViewModel input;

    public LoadContinuation(GuideViewModel store, BaseContinuation completion) {
        super(completion);
        this.input = store;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // the high bit tells the suspended method that it is being resumed
        this.state |= 0x80000000;
        // May return a suspension marker instead of a finished result.
        Object todo = GuideViewModel.refreshProviderNetwork(this.input, this);
        return todo;
    }
}
