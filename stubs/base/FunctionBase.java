// Stand-in for kotlin.Function (base.FunctionBase): the marker type of every function value.
package base;

public interface FunctionBase extends kotlin.Function {
}
