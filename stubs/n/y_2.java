// Stand-in for androidx.collection.MutableScatterMap under its R8 name (n.y_2): the real map, its
// arrays (a_2 metadata, b keys, c values) and members (d findInsertIndex, e get, g remove, h
// removeValueAt) reached through their R8 names.
package n;

import androidx.collection.MutableScatterMap;

public final class y_2 {
    private final MutableScatterMap<Object, Object> real = new MutableScatterMap<>();

    public long[] getA_2() {
        return real.metadata;
    }

    public Object[] getB() {
        return real.keys;
    }

    public Object[] getC() {
        return real.values;
    }

    public int d(Object key) {
        return real.findInsertIndex(key);
    }

    public Object e(Object key) {
        return real.get(key);
    }

    public Object g(Object key) {
        return real.remove(key);
    }

    public Object h(int index) {
        return real.removeValueAt(index);
    }
}
