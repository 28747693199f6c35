package app.ui.bridge;

import java.util.List;

/**
 * A lazy list's key lambda: the key of the item at the index is the function applied to that
 * item. Kind 29 is the only kind.
 */
public final class ItemKeyLambda implements B2.c_2 {
    public final kotlin.jvm.functions.Function1 function;
    public final int kind;
    public final List items;

    public ItemKeyLambda(kotlin.jvm.functions.Function1 function, int kind, List items) {
        this.function = function;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.function.invoke(this.items.get(((Number) index).intValue()));
    }
}
