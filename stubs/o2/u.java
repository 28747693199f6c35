// Stand-in for kotlin.collections.EmptyList under its R8 name (o2.u): d is the empty list.
package o2;

import java.util.List;

public final class u {
    public static final List d = kotlin.collections.CollectionsKt.emptyList();

    private u() {
    }
}
