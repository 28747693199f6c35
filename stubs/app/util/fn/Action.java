// Stand-in for kotlin.jvm.functions.Function0 (app.util.fn.Action).
package app.util.fn;

public interface Action extends B2.Function0 {
}
