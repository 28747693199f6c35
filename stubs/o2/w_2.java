// Stand-in for kotlin.collections.EmptySet under its R8 name (o2.w_2): d is the empty set.
package o2;

import java.util.Set;

public final class w_2 {
    public static final Set d = kotlin.collections.SetsKt.emptySet();

    private w_2() {
    }
}
