// Stand-in for kotlin.Result (the boxed value class) under its R8 name (n2.j_2).
package n2;

public final class j_2 {
    public final Object value;

    public j_2(Object value) {
        this.value = value;
    }

    public boolean isFailure() {
        return value instanceof i_2 || value instanceof kotlin.Result.Failure;
    }

    @Override
    public String toString() {
        return isFailure() ? value.toString() : "Success(" + value + ")";
    }
}
