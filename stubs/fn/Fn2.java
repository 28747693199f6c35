// Stand-in for kotlin.jvm.functions.Function2 (fn.Fn2).
package fn;

public interface Fn2 extends B2.Function2 {
}
