// Stand-in for kotlin.jvm.functions.Function2 (B2.Function2): invoke(p1, p2).
package B2;

public interface Function2 extends kotlin.jvm.functions.Function2, n2.Function {
    @Override
    Object invoke(Object p1, Object p2);
}
