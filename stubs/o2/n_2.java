// Stand-in for kotlin.collections ArraysKt/CollectionsKt under its R8 name (o2.n_2).
package o2;

import java.util.List;

public final class n_2 {
    private n_2() {
    }

    /** asList / listOf(vararg) */
    public static List T(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    /** throwCountOverflow */
    public static void Y() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** throwIndexOverflow */
    public static void Z() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
