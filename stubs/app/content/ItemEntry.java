// Stand-in for kotlin.Pair (app.content.ItemEntry).
package app.content;

public class ItemEntry extends base.ItemEntry {
    public ItemEntry(Object first, Object second) {
        super(first, second);
    }
}
