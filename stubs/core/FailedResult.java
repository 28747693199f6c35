// Stand-in for kotlin.Result.Failure (core.FailedResult): the failed outcome of a Result.
package core;

public interface FailedResult {
}
