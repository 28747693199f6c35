// Stand-in for kotlin.collections.SetsKt under its R8 name (o2.D_2).
package o2;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class D_2 {
    private D_2() {
    }

    /** plus(element) */
    public static Set O(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** minus(elements) */
    public static Set P(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    /** plus(elements) */
    public static Set R(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    /** setOf(vararg) */
    public static Set S(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
