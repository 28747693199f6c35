// Stand-in for kotlin.jvm.functions.Function2 (app.util.fn.Function2Callback).
package app.util.fn;

public interface Function2Callback extends B2.Function2 {
}
