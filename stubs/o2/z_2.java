// Stand-in for kotlin.collections.MapsKt under its R8 name (o2.z_2).
package o2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class z_2 {
    private z_2() {
    }

    /** mapOf(vararg pairs) */
    public static Map G(n2.g... pairs) {
        Map map = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(pairs.length));
        for (n2.g pair : pairs) {
            map.put(pair.d, pair.e);
        }
        return map;
    }

    /** toList(): the entries as pairs */
    public static List I(Map map) {
        List list = new ArrayList(map.size());
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            list.add(new n2.g(entry.getKey(), entry.getValue()));
        }
        return list;
    }
}
