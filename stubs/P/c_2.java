// Stand-in for kotlinx.collections.immutable.PersistentSet under its R8 name (P.c_2): a read-only set.
package P;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unlike PersistentSet, nothing here returns a changed new set; the set can only be read.
 */
public interface c_2 extends Set {
    static c_2 of(Collection items) {
        return new Copy(items);
    }

    final class Copy extends java.util.AbstractSet implements c_2 {
        private final Set items;

        Copy(Collection items) {
            this.items = java.util.Collections.unmodifiableSet(new LinkedHashSet(items));
        }

        @Override
        public java.util.Iterator iterator() {
            return items.iterator();
        }

        @Override
        public int size() {
            return items.size();
        }
    }
}
