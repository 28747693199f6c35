/*
 * Keeps the resume state for GuideViewModel.buildSyncPayload, with slots for savedText and
 * viewModelSnapshot. q stores the result, sets label's sign bit and calls buildSyncPayload again
 * with null as its second argument and this object.
 */
package app.catalog;

public final class TokenLoadContinuation extends u2.c_2 {
    public String savedText;
    public int label;
    public Object result;
    public final GuideViewModel viewModel;
    public GuideViewModel viewModelSnapshot;

    public TokenLoadContinuation(GuideViewModel viewModel, u2.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GuideViewModel.buildSyncPayload(viewModel, null, this);
    }
}
