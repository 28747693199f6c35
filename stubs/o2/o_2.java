// Stand-in for kotlin.collections.CollectionsKt__IterablesKt under its R8 name (o2.o_2).
package o2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    /** collectionSizeOrDefault(10) */
    public static int a0(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** flatten */
    public static List b0(Iterable items) {
        return CollectionsKt.flatten(items);
    }
}
