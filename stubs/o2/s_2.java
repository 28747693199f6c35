// Stand-in for kotlin.collections.CollectionsKt__MutableCollectionsKt under its R8 name (o2.s_2).
package o2;

import java.util.Collection;

public final class s_2 {
    private s_2() {
    }

    /** addAll(Iterable) */
    public static boolean e0(Collection target, Iterable items) {
        return kotlin.collections.CollectionsKt.addAll(target, items);
    }
}
