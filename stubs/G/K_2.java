// Stand-in for an R8 merge group of the lazy DSL's contentType lambdas (G.K_2): items(list) with no
// contentType gives null for every item; the int is R8's kind.
package G;

import java.util.List;

public class K_2 implements B2.c_2 {
    public final int kind;
    public final List list;

    public K_2(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
