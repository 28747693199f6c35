// Stand-in for an R8 merge group of the lazy DSL's key lambdas (C.U_2): the key of item i is
// selector(list[i]); the int is R8's kind.
package C;

import java.util.List;

public class U_2 implements B2.c_2 {
    public final kotlin.jvm.functions.Function1 selector;
    public final int kind;
    public final List list;

    public U_2(kotlin.jvm.functions.Function1 selector, int kind, List list) {
        this.selector = selector;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return selector.invoke(list.get((Integer) index));
    }
}
