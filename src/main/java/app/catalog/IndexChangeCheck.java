/*
 * Suspending check that tells whether an index differs from the one fixed at construction. For
 * example, with an initial index of 3, the value 3 gives false and 4 gives true. Each call through
 * e makes a fresh instance through k, which stores the index, and then runs q on it.
 */
package app.catalog;

public final class IndexChangeCheck extends u2.i_2 implements B2.e_2 {

    public int index;

    public final int initialIndex;

    public IndexChangeCheck(int initialIndex, s2.d_2 continuation) {
        super(2, continuation);
        this.initialIndex = initialIndex;
    }

    @Override
    public final Object e(Object value, Object continuationArg) {
        int intValue = ((Number) value).intValue();
        s2.d_2 continuation = (s2.d_2) continuationArg;
        return ((IndexChangeCheck) k(intValue, continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object obj, s2.d_2 continuation) {
        IndexChangeCheck indexChangeCheck = new IndexChangeCheck(this.initialIndex, continuation);
        indexChangeCheck.index = ((Number) obj).intValue();
        return indexChangeCheck;
    }

    @Override
    public final Object q(Object obj) {
        d0.d_2.M(obj);
        return Boolean.valueOf(this.index != this.initialIndex);
    }
}
