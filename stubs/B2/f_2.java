// Stand-in for kotlin.jvm.functions.Function3 under its R8 name (B2.f_2): d(p1, p2, p3) is invoke.
package B2;

public interface f_2 extends kotlin.jvm.functions.Function3, n2.Function {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
