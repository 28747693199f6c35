/*
 * Holds the resume state for GuideViewModel.findPlayableStream; q stores the incoming result,
 * flags the label and calls that method again with 0 and this continuation.
 */
package app.catalog;

public final class ViewModelContinuation extends u2.c_2 {
    public int index;
    public Object result;
    public int label;
    public final GuideViewModel viewModel;

    public ViewModelContinuation(GuideViewModel guideViewModel, u2.c_2 continuation) {
        super(continuation);
        this.viewModel = guideViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.findPlayableStream(0, this);
    }
}
