// Stand-in for kotlin.collections.CollectionsKt (app.util.ListUtils): toMutableList, takeLast, toSet.
package app.util;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static List toMutableList(Collection items) {
        return CollectionsKt.toMutableList(items);
    }

    /**
     * Count comes first, unlike CollectionsKt.takeLast(list, n).
     */
    public static List takeLast(int n, List items) {
        return CollectionsKt.takeLast(items, n);
    }

    public static Set valueToSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
