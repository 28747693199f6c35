// Stand-in for kotlin.jvm.functions.Function0 under its R8 name (B2.a): a() is invoke().
package B2;

public interface a extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
