// Stand-in for kotlin.jvm.functions.Function0 (fn.Fn0).
package fn;

public interface Fn0 extends B2.Function0 {
}
