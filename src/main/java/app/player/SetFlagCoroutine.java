/*
 * Sets a boolean state to true and then calls a c0.o_2 callback, run through the e, k and q
 * methods. k stores the object it receives as scope on the new instance that q later reads.
 */
package app.player;

public final class SetFlagCoroutine extends u2.i_2 implements B2.e_2 {
    public Object scope;
    public final L.b0_2 flagState;
    public final c0.o_2 callback;

    public SetFlagCoroutine(L.b0_2 flagState, c0.o_2 callback, s2.d_2 continuation) {
        super(2, continuation);
        this.flagState = flagState;
        this.callback = callback;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        SetFlagCoroutine setFlagCoroutine = (SetFlagCoroutine) k((M2.C_2) obj, (s2.d_2) obj2);
        n2.n_2 unit = n2.n_2.a;
        setFlagCoroutine.q(unit);
        return unit;
    }

    @Override
    public final s2.d_2 k(Object obj, s2.d_2 continuation) {
        SetFlagCoroutine setFlagCoroutine = new SetFlagCoroutine(this.flagState, this.callback, continuation);
        setFlagCoroutine.scope = obj;
        return setFlagCoroutine;
    }

    @Override
    public final Object q(Object obj) {
        d0.d_2.M(obj);
        M2.C_2 coroutineScope = (M2.C_2) this.scope;
        int focusState = ConfigHolder.focusState;
        Boolean value = Boolean.TRUE;
        // The flag is set before the callback runs, so it is already true even when b() throws.
        // Any Throwable from b() is passed to d0.d_2.t.
        this.flagState.setValue(value);
        c0.o_2 callback = this.callback;
        try {
            callback.b();
        } catch (Throwable th) {
            d0.d_2.t(th);
        }
        return n2.n_2.a;
    }
}
