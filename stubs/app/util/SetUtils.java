// Stand-in for kotlin.collections.SetsKt.plus (app.util.SetUtils).
package app.util;

import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    public static Set filterSet(Set set, Iterable elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }
}
