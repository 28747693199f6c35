// Stand-in for kotlin.jvm.functions.Function1 (app.util.fn.ActionCallback).
package app.util.fn;

public interface ActionCallback extends B2.c_2 {
}
