// Stand-in for kotlin.jvm.functions.Function2 (functions.Function2Callback).
package functions;

public interface Function2Callback extends B2.Function2 {
}
