// Stand-in for kotlin.jvm.functions.Function1 (fn.Fn1).
package fn;

public interface Fn1 extends B2.c_2 {
}
