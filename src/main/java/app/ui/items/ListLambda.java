package app.ui.items;

import java.util.List;

/**
 * A lazy list's content-type lambda: it reads the item at the index and gives no content type
 * (null), as items(list) does without a contentType. Kinds 3 and 5 do the same.
 */
public final class ListLambda implements B2.c_2 {
    public final int kind;
    public final List items;

    public ListLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
