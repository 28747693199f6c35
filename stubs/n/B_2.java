// Stand-in for androidx.collection.MutableScatterSet under its R8 name (n.B_2): a add, j remove,
// g isEmpty, on the real set.
package n;

import androidx.collection.MutableScatterSet;

public final class B_2 {
    private final MutableScatterSet<Object> real = new MutableScatterSet<>();

    public boolean a(Object value) {
        return real.add(value);
    }

    public boolean j(Object value) {
        return real.remove(value);
    }

    public boolean g() {
        return real.isEmpty();
    }
}
