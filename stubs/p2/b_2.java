// Stand-in for kotlin.collections.builders.ListBuilder under its R8 name (p2.b_2): a list whose
// iterators are V.A_2. Also p2.Repository, the name the settings grid gives it.
package p2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;

public class b_2 extends ArrayList implements Repository {
    public b_2() {
    }

    public b_2(Collection items) {
        super(items);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new V.A_2(super.listIterator(index));
    }

    @Override
    public java.util.Iterator iterator() {
        return listIterator(0);
    }
}
