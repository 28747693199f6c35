/*
 * Runs as a coroutine body: each start through e builds a fresh copy bound to the given
 * continuation with k and runs that copy's q directly.
 */
package app.player;

/** LaunchedEffect of confirmationSheet: the text field takes the focus when the sheet opens. */
public final class RequestFocusEffect extends u2.i_2 implements B2.e_2 {
    public final c0.o_2 focusRequester;

    public RequestFocusEffect(c0.o_2 focusRequester, s2.d_2 continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        RequestFocusEffect copy = (RequestFocusEffect) k((M2.C_2) scope, (s2.d_2) continuation);
        n2.n_2 unit = n2.n_2.a;
        copy.q(unit);
        return unit;
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new RequestFocusEffect(focusRequester, completion);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        // q has no suspension point, so the request happens in the same step the effect starts,
        // and the body then returns.
        focusRequester.b();
        return n2.n_2.a;
    }
}
