// Stand-in for kotlin.collections.EmptyMap under its R8 name (o2.v_2): d is the empty map.
package o2;

import java.util.Map;

public final class v_2 {
    public static final Map d = kotlin.collections.MapsKt.emptyMap();

    private v_2() {
    }
}
