// Stand-in for kotlin.jvm.functions.Function0 (B2.Function0): invoke().
package B2;

public interface Function0 extends kotlin.jvm.functions.Function0, n2.Function {
    @Override
    Object invoke();
}
