package app.player;

import java.util.List;

/** The lazy-list key of the item at an index: selector applied to it. */
public final class KeyAtIndex extends C.U_2 {
    public KeyAtIndex(kotlin.jvm.functions.Function1 selector, int kind, List list) {
        super(selector, kind, list);
    }
}
