// Stand-in for kotlin.Pair under its R8 name (n2.g): fields d (first) and e (second), c() is component1().
package n2;

public final class g extends core.ItemEntry {
    public final Object d;
    public final Object e;

    public g(Object first, Object second) {
        super(first, second);
        this.d = first;
        this.e = second;
    }

    public final Object c() {
        return d;
    }
}
