// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (state.IndexList).
package state;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;

/**
 * Inherited addAll and clear write element by element, unlike SnapshotStateList's single write.
 */
public class IndexList extends AbstractList implements snapshot.StateList {
    private final SnapshotStateList real = new SnapshotStateList();

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public Object set(int index, Object value) {
        return real.set(index, value);
    }

    @Override
    public void add(int index, Object value) {
        real.add(index, value);
    }

    @Override
    public Object remove(int index) {
        return real.remove(index);
    }
}
