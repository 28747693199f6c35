// Stand-in for kotlin.Triple under its R8 name (n2.l_2): fields d, e, f.
package n2;

import java.util.Objects;

public final class l_2 {
    public final Object d;
    public final Object e;
    public final Object f;

    public l_2(Object first, Object second, Object third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && Objects.equals(d, ((l_2) other).d) && Objects.equals(e, ((l_2) other).e)
                && Objects.equals(f, ((l_2) other).f);
    }

    @Override
    public int hashCode() {
        // Objects.hash seeds with 1, so values differ from kotlin.Triple's hashCode.
        return Objects.hash(d, e, f);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ", " + f + ")";
    }
}
