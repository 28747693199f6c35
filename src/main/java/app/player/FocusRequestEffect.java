/*
 * A coroutine body that requests focus once. e makes a fresh copy through k for the given
 * continuation and runs that copy's q with Unit. q first passes the result to d0.d_2.M, then calls
 * focusRequester.b().
 */
package app.player;

/** LaunchedEffect of the settings screen: the first menu entry takes the focus when the screen opens. */
public final class FocusRequestEffect extends u2.i_2 implements B2.e_2 {
    public final c0.o_2 focusRequester;

    public FocusRequestEffect(c0.o_2 focusRequester, s2.d_2 continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        FocusRequestEffect copy = (FocusRequestEffect) k((M2.C_2) scope, (s2.d_2) continuation);
        n2.n_2 unit = n2.n_2.a;
        copy.q(unit);
        return unit;
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        // Each copy keeps the same focusRequester, so every run targets the same entry.
        return new FocusRequestEffect(focusRequester, completion);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        focusRequester.b();
        return n2.n_2.a;
    }
}
