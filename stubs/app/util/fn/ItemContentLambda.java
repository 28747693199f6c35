// Stand-in for kotlin.jvm.functions.Function3 (app.util.fn.ItemContentLambda): invoke(p1, p2, p3).
package app.util.fn;

public interface ItemContentLambda extends B2.f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object d(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
