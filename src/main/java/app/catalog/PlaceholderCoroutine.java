/*
 * Yields Boolean.TRUE whatever the input: e() ignores the String it receives and returns TRUE. k()
 * always builds a copy with arity 2, whatever value was passed to the constructor.
 */
package app.catalog;

public final class PlaceholderCoroutine extends u2.i_2 implements B2.e_2 {

    public PlaceholderCoroutine(int i, s2.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((PlaceholderCoroutine) k((String) obj, (s2.d_2) obj2)).q(
                n2.n_2.a);
        return Boolean.TRUE;
    }

    @Override
    public final s2.d_2 k(Object obj, s2.d_2 continuation) {
        return new PlaceholderCoroutine(2, continuation);
    }

    @Override
    public final Object q(Object obj) {
        d0.d_2.M(obj);
        return Boolean.TRUE;
    }
}
