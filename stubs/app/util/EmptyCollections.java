// Stand-in for kotlin.collections.EmptySet (app.util.EmptyCollections.emptySet).
package app.util;

import java.util.Set;

public final class EmptyCollections {
    public static final Set emptySet = o2.w_2.d;

    private EmptyCollections() {
    }
}
