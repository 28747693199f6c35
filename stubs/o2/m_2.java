// Stand-in for kotlin.collections.CollectionsKt under its R8 name (o2.m_2).
package o2;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /** toList */
    public static List D0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toSet */
    public static Set H0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** chunked */
    public static java.util.ArrayList g0(Iterable items, int size) {
        return new java.util.ArrayList(CollectionsKt.chunked(items, size));
    }

    /** distinct */
    public static List i0(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** last */
    public static Object l0(List items) {
        return CollectionsKt.last(items);
    }

    /** first */
    public static Object m0(List items) {
        return CollectionsKt.first(items);
    }

    /** joinToString(separator, prefix, postfix, ...transform); the int is R8's default mask. */
    public static String q0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            B2.c_2 transform, int mask) {
        // The mask is ignored: a null prefix or postfix becomes empty, but a null separator goes
        // through unchanged instead of becoming the library's default ", ".
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** lastOrNull */
    public static Object r0(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** plus */
    public static java.util.ArrayList u0(Collection items, Iterable more) {
        return new java.util.ArrayList(CollectionsKt.plus(items, more));
    }

    /** sorted */
    public static List x0(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /** sortedWith */
    public static List y0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** take */
    public static List z0(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }
}
