// Stand-in for kotlin.Pair (base.ItemEntry).
package base;

public class ItemEntry extends ValuePair {
    public ItemEntry(Object first, Object second) {
        super(first, second);
    }
}
