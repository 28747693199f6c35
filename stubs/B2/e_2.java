// Stand-in for kotlin.jvm.functions.Function2 under its R8 name (B2.e_2): e(p1, p2) is invoke(p1, p2).
package B2;

public interface e_2 extends Function2 {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}
