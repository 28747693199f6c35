/*
 * h casts its four arguments, builds a fresh instance of arity 4 around the fourth, runs q on it
 * and returns the fixed value n2.n_2.a, which q itself also returns.
 */
package app.catalog;

import java.util.List;

public final class ArticleFilterCoroutine extends u2.i_2 implements B2.g {
    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Number) obj).intValue();
        List list = (List) obj2;
        ((Number) obj3).intValue();
        ArticleFilterCoroutine coroutine = new ArticleFilterCoroutine(4, (s2.d_2) obj4);
        n2.n_2 result = n2.n_2.a;
        coroutine.q(result);
        return result;
    }

    @Override
    public final Object q(Object obj) {
        d0.d_2.M(obj);
        return n2.n_2.a;
    }

    public ArticleFilterCoroutine(int arity, s2.d_2 continuation) {
        super(arity, continuation);
    }
}
