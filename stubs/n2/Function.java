// Stand-in for kotlin.Function (n2.Function): the marker type of every function value.
package n2;

public interface Function extends base.FunctionBase {
}
