// Stand-in for kotlin.jvm.functions.Function2 (functions.BlockCallback): a suspend block (scope, continuation).
package functions;

public interface BlockCallback extends B2.Function2 {
}
