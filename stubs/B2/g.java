// Stand-in for kotlin.jvm.functions.Function4 under its R8 name (B2.g): h(p1, p2, p3, p4) is invoke.
package B2;

public interface g extends kotlin.jvm.functions.Function4, n2.Function {
    Object h(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return h(p1, p2, p3, p4);
    }
}
