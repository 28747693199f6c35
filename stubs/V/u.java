// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateSet under its R8 name (V.u): a
// set over the real snapshot set, so reads and writes are tracked by the runtime. Its iterator is
// a V.A_2; n() is a read-only copy.
package V;

import androidx.compose.runtime.snapshots.SnapshotStateSet;
import java.util.AbstractSet;
import java.util.Iterator;

public class u extends AbstractSet implements snapshot.StateList, snapshot.StateCollection {
    private final SnapshotStateSet real = new SnapshotStateSet();

    @Override
    public Iterator iterator() {
        return new A_2(real.iterator());
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public boolean contains(Object o) {
        return real.contains(o);
    }

    @Override
    public boolean add(Object o) {
        return real.add(o);
    }

    @Override
    public boolean remove(Object o) {
        return real.remove(o);
    }

    @Override
    public void clear() {
        real.clear();
    }

    public final P.c_2 n() {
        return P.c_2.of(real);
    }
}
