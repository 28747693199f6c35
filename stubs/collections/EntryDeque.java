// Stand-in for kotlin.collections.ArrayDeque (collections.EntryDeque). The real deque is final, so
// it is held in real, which is what Kotlin code that takes an ArrayDeque gets; a Pair under its
// Java names (base.ValuePair) goes in as the kotlin.Pair it stands for.
package collections;

public final class EntryDeque {
    public final kotlin.collections.ArrayDeque real = new kotlin.collections.ArrayDeque();

    public void addLast(Object element) {
        real.addLast(element instanceof base.ValuePair
                ? new kotlin.Pair(((base.ValuePair) element).first, ((base.ValuePair) element).second) : element);
    }
}
