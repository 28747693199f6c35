// Stand-in for kotlin.jvm.functions.Function1 (functions.ActionCallback).
package functions;

public interface ActionCallback extends B2.c_2 {
}
