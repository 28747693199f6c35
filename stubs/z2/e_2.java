// Stand-in for kotlin.io.FileTreeWalk's iterator under its R8 name (z2.e_2).
package z2;

import java.util.Iterator;

public final class e_2 extends o2.b_2 {
    private final Iterator files;

    public e_2(J2.c_2 walk) {
        this.files = walk.iterator();
    }

    @Override
    protected void computeNext() {
        if (files.hasNext()) {
            setNext(files.next());
        } else {
            done();
        }
    }
}
