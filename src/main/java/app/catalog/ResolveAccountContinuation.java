/*
 * Continuation for resolveAccount. Each resumption stores the result, sets the sign bit of label,
 * and re-enters resolveAccount with this same object.
 */
package app.catalog;

public final class ResolveAccountContinuation extends u2.c_2 {

    public Object result;

    public int label;

    public final GuideViewModel owner;

    public ResolveAccountContinuation(GuideViewModel guideViewModel, s2.d_2 continuation) {
        super(continuation);
        this.owner = guideViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAccount(this);
    }
}
