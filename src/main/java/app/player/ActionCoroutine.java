/*
 * Runs a stored B2.a block through the e, k and q methods: e asks k for a fresh instance tied to
 * the passed continuation and calls q on it, and q invokes the block once and returns n2.n_2.a.
 */
package app.player;

public final class ActionCoroutine extends u2.i_2 implements B2.e_2 {
    public final B2.a block;

    public ActionCoroutine(B2.a block, s2.d_2 continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ActionCoroutine actionCoroutine = (ActionCoroutine) k((M2.C_2) obj, (s2.d_2) obj2);
        n2.n_2 unit = n2.n_2.a;
        actionCoroutine.q(unit);
        return unit;
    }

    @Override
    public final s2.d_2 k(Object obj, s2.d_2 continuation) {
        return new ActionCoroutine(this.block, continuation);
    }

    @Override
    public final Object q(Object obj) {
        d0.d_2.M(obj);
        this.block.a();
        return n2.n_2.a;
    }
}
