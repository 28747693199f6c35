// Stand-in for kotlin.jvm.functions.Function1 (B2.Function1): invoke(p1).
package B2;

public interface Function1 extends kotlin.jvm.functions.Function1, n2.Function {
    @Override
    Object invoke(Object p1);
}
