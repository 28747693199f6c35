/*
 * Holds the resume state for GuideViewModel.syncLogos: q records the resumed result, sets label's
 * sign bit and calls syncLogos again with this object.
 */
package app.catalog;

public final class LoadChannelsContinuation extends u2.c_2 {
    public Object result;
    public int label;
    public final GuideViewModel viewModel;

    public LoadChannelsContinuation(GuideViewModel viewModel, u2.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GuideViewModel.syncLogos(viewModel, this);
    }
}
