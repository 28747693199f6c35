// Stand-in for kotlin.jvm.functions.Function0 (functions.Action).
package functions;

public interface Action extends B2.Function0 {
}
