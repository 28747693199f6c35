// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under its R8 name (V.x_2).
package V;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.AbstractMap;
import java.util.Set;

public class x_2 extends AbstractMap {
    private final SnapshotStateMap real = new SnapshotStateMap();

    @Override
    public Set entrySet() {
        return real.entrySet();
    }

    @Override
    public boolean containsKey(Object key) {
        return real.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return real.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return real.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return real.remove(key);
    }
}
