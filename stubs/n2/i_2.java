// Stand-in for kotlin.Result.Failure under its R8 name (n2.i_2): holds the exception.
package n2;

public final class i_2 implements core.FailedResult, java.io.Serializable {
    public final Throwable exception;

    public i_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
