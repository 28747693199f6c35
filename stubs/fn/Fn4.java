// Stand-in for kotlin.jvm.functions.Function4 (fn.Fn4): invoke(p1, p2, p3, p4).
package fn;

public interface Fn4 extends B2.g {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object h(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
