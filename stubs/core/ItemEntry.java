// Stand-in for kotlin.Pair (core.ItemEntry).
package core;

public class ItemEntry extends base.ItemEntry {
    public ItemEntry(Object first, Object second) {
        super(first, second);
    }
}
