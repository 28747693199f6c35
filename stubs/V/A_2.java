// Stand-in for the list/set iterator class that R8 shares between p2.b_2 and V.u (V.A_2).
package V;

import java.util.Iterator;
import java.util.ListIterator;

public final class A_2 implements ListIterator {
    private final Iterator it;

    public A_2(Iterator it) {
        this.it = it;
    }

    private ListIterator list() {
        return (ListIterator) it;
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }

    @Override
    public void remove() {
        it.remove();
    }

    @Override
    public boolean hasPrevious() {
        return list().hasPrevious();
    }

    @Override
    public Object previous() {
        return list().previous();
    }

    @Override
    public int nextIndex() {
        return list().nextIndex();
    }

    @Override
    public int previousIndex() {
        return list().previousIndex();
    }

    @Override
    public void set(Object value) {
        list().set(value);
    }

    @Override
    public void add(Object value) {
        list().add(value);
    }
}
