// Stand-in for kotlin.Pair (core.ItemEntry).
package core;

public class ItemEntry extends base.ValuePair {
    public ItemEntry(Object first, Object second) {
        super(first, second);
    }
}
